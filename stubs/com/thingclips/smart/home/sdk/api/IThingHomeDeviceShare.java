// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_main and module_mine call; there is no Tuya cloud behind it, so calls that need it report an error.
package com.thingclips.smart.home.sdk.api;

import com.thingclips.smart.home.sdk.bean.ShareSentUserDetailBean;
import com.thingclips.smart.home.sdk.bean.SharedUserInfoBean;
import com.thingclips.smart.home.sdk.callback.IThingResultCallback;
import com.thingclips.smart.sdk.bean.ShareIdBean;

import java.util.List;

/** Sharing a home's devices with other users. */
public interface IThingHomeDeviceShare {
    void queryUserShareList(long homeId, IThingResultCallback<List<SharedUserInfoBean>> callback);

    void getUserShareInfo(long memberId, IThingResultCallback<ShareSentUserDetailBean> callback);

    void addShare(long homeId, String countryCode, String userAccount, ShareIdBean bean, boolean autoSharing,
                  IThingResultCallback<SharedUserInfoBean> callback);
}
