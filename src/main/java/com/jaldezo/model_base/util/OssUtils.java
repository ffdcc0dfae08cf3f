/*
 * Uploads one local image file to an OSS bucket with short-lived STS credentials and publishes the
 * resulting picture URL through LiveData. A caller picks a folder prefix, sets uuid and the image
 * path, and calls getOssToken with the token data, which starts the upload at once. The caller
 * then observes the LiveData returned by buildUpload. The OSS client is static and shared by all
 * instances: it is created on first use and given fresh credentials on every later upload. The
 * upload runs on the io scheduler and its result is handled on the main thread, where both the
 * result and the error handler dismiss the loading dialog shown at the start.
 */
package com.jaldezo.model_base.util;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jaldezo.model_base.base.BaseApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.hgj.jetpackmvvm.base.Ktx;
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.http.POST;

public class OssUtils {
    /**
     * Upload started last by this instance; it is cancelled before the next one starts.
     */
    private OSSAsyncTask task;
    /**
     * Both default to empty, so without a folder or uuid the key is only the current millis
     * followed by "_.jpg" at the bucket root.
     */
    private String path = "", uuid = "";
    /**
     * Local file path handed to PutObjectRequest as the upload source.
     */
    private String image = "";
    /**
     * Shared across instances and read or written only inside the synchronized getOssClient.
     */
    private static OSS oss = null;
    /**
     * Receives the full picture URL on the main thread after a successful upload; nothing is
     * posted on failure.
     */
    private MutableLiveData<String> uploadSuccess = new MutableLiveData<>();

    /**
     * Each folder setter overwrites path, so only the last one called counts.
     */
    public OssUtils setPortrait() {
        path = "ums-java/portrait/";
        return this;
    }

    public OssUtils setRoomImg() {
        path = "ums-java/roomImg/";
        return this;
    }

    public OssUtils setQuestions() {
        path = "ums-java/questions/";
        return this;
    }

    public OssUtils setFamilyImg() {
        path = "ums-java/familyImg/";
        return this;
    }

    public OssUtils setUuid(long uuid) {
        this.uuid = String.valueOf(uuid);
        return this;
    }

    public OssUtils setImage(String image) {
        this.image = image;
        KLog.d("setImage", image);
        return this;
    }

    /**
     * Only returns the LiveData; it can be observed before or after the upload starts.
     */
    public MutableLiveData<String> buildUpload() {
        return uploadSuccess;
    }

    /**
     * Starts the upload immediately with the given token and returns this for chaining.
     */
    public OssUtils getOssToken(BaseViewModel baseViewModel, OSSToken data) {
        uploadPic(baseViewModel, data);
        return this;
    }

    private String getObjectKey(String path, String uuid) {
        // Path "ums-java/portrait/" and uuid 42 give "ums-java/portrait/" + current millis +
        // "_42.jpg". The millis make keys for one uuid differ from one millisecond to the next,
        // and the extension is .jpg whatever the file is.
        return path + System.currentTimeMillis() + "_" + uuid + ".jpg";
    }

    /**
     * Synchronized because it runs on io threads; the first call builds the client for the fixed
     * endpoint, and later calls keep that client and swap in the new credentials.
     */
    private static synchronized OSS getOssClient(OSSCredentialProvider tokenGenerator) {
        if (oss == null) {
            oss = new OSSClient(Ktx.app.getBaseContext(), "http://oss-cn-hangzhou.aliyuncs.com", tokenGenerator, null);
        } else {
            oss.updateCredentialProvider(tokenGenerator);
        }
        return oss;
    }

    private void uploadPic(BaseViewModel baseViewModel, OSSToken result) {
        // postValue lets this run on whatever thread the caller uses.
        baseViewModel.getLoadingChange().getShowDialog().postValue("请求网络中...");
        // The key is computed once here, so the URL posted on success names the same object that
        // was uploaded; a second getObjectKey call would carry a new timestamp.
        PutObjectRequest put = new PutObjectRequest("wonlycloud-pic", getObjectKey(path, uuid), image);
        KLog.e("setImage2", image);
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(result.getAccessKeyId(), result.getAccessKeySecret(), result.getSecurityToken());
        // Emits a single Boolean: true from onSuccess, false from onFailure.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            OSS oss = getOssClient(credentialProvider);
            // A previous upload from this same instance is cancelled so only the latest one
            // continues.
            if (task != null) {
                task.cancel();
            }
            // asyncPutObject returns at once and the SDK calls back on its own thread, which is
            // why the result passes through the emitter.
            task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result2) {
                    KLog.e("UploadSuccess");
                    emitter.onNext(true);
                    emitter.onComplete();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Failure is emitted as false rather than as an error, so the subscriber shows
                    // the failure toast; the error branch sees only exceptions thrown inside the
                    // create block.
                    emitter.onNext(false);
                    emitter.onComplete();
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        KLog.d("ErrorCode: " + serviceException.getErrorCode());
                        KLog.d("RequestId: " + serviceException.getRequestId());
                        KLog.d("HostId: " + serviceException.getHostId());
                        KLog.d("RawMessage: " + serviceException.getRawMessage());
                    }
                }
            });
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    baseViewModel.getLoadingChange().getDismissDialog().postValue(true);
                    if (success) {
                        // The URL is the fixed picture host followed by the object key.
                        uploadSuccess.setValue("http://pic.upload-host.example/" + put.getObjectKey());
                    } else {
                        Utils.showShort("图片上传失败");
                    }
                }, e -> {
                    baseViewModel.getLoadingChange().getDismissDialog().postValue(true);
                    KLog.e("Upload failed: " + e.getMessage());
                    Utils.showShort("图片上传异常");
                });
    }

    /**
     * Token data for one upload; uploadPic reads only AccessKeyId, AccessKeySecret and
     * SecurityToken. As a non-static inner class, each instance needs an enclosing OssUtils.
     */
    public class OSSToken {
        String StatusCode;
        String AccessKeyId, AccessKeySecret;
        String SecurityToken;
        String Expiration;

        public String getStatusCode() {
            return StatusCode;
        }

        public void setStatusCode(String statusCode) {
            StatusCode = statusCode;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            AccessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            AccessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String securityToken) {
            SecurityToken = securityToken;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String expiration) {
            Expiration = expiration;
        }

        @Override
        public String toString() {
            return "OSSToken{" +
                    "StatusCode='" + StatusCode + '\'' +
                    ", AccessKeyId='" + AccessKeyId + '\'' +
                    ", AccessKeySecret='" + AccessKeySecret + '\'' +
                    ", SecurityToken='" + SecurityToken + '\'' +
                    ", Expiration='" + Expiration + '\'' +
                    '}';
        }
    }

    /**
     * Retrofit declaration of a POST to aliyun/ossToken, resolved against the Retrofit base URL,
     * whose body wraps an OSSToken.
     */
    interface aliOs {
        @POST("aliyun/ossToken")
        Call<BaseApiResponse<OSSToken>> getOssToken();
    }
}
