// Stand-in for the analytics service's game events (the real SDK is not served here).
package com.bytedance.applog;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean success) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("method", method);
        params.put("success", success);
        AppLog.onEventV3("register", new JSONObject(params));
    }
}
