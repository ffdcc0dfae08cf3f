package com.jaldezo.model_base.interceptor;

import java.util.HashMap;

import org.json.JSONObject;

import sz.wl.module_mqtt.interceptor.MqttMessageInterceptor;
import sz.wl.module_mqtt.msg.WlMqttMessage;

public class MqttFilterInterceptor implements MqttMessageInterceptor {

    /**
     * 主要作用是用来判断重复数据上报来处理消息拦截
     * Map<traceId-cmd,time>
     *
     */
    private final static HashMap<String,Long> mqRecording = new HashMap<>();

    /**
     * Returns false to drop a message whose traceId and cmd pair was accepted less than 3000 ms
     * ago. A dropped copy does not refresh the stored time.
     */
    @Override
    public boolean intercept(WlMqttMessage message) {
        String originalMsg = message.getOriginalMsg();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(originalMsg);
            String traceId = jsonObject.optString("traceId");
            int cmd = jsonObject.optInt("cmd");
            String key = String.format("%s-%s",traceId,cmd);
            // An absent or empty traceId yields a key such as "-5". Such a message always passes
            // and is never recorded.
            if (key.startsWith("-")){
                return true;
            }else {
                long currentTimeMillis = System.currentTimeMillis();
                if (mqRecording.get(key)==null){
                    mqRecording.put(key,currentTimeMillis);
                    return true;
                }else {
                    long elapsed = currentTimeMillis - mqRecording.get(key);
                    if (elapsed<3000){
                        return false;
                    }else {
                        mqRecording.put(key,currentTimeMillis);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }
}
