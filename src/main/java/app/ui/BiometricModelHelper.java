package app.ui;

import android.content.Context;
import android.os.Build;

/**
 * Biometric 模型判断工具类.
 */
class BiometricModelHelper {

    /**
     * Only static helpers, so no instances.
     */
    private BiometricModelHelper() {
    }

    /**
     * 判断当前设备是否应该延迟显示生物识别提示.
     * 仅在 Android Q 上，按型号列表精确匹配判断.
     *
     * @param context 上下文
     * @param model   设备型号
     * @return 是否应该延迟显示生物识别提示
     */
    static boolean shouldDelayShowingPrompt(Context context, String model) {
        // Outside Android Q this is always false, whatever the model.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
            return false;
        }
        // The match is exact and case-sensitive. A null model yields false.
        return containsExact(context, model, androidx.biometric.R.array.delay_showing_prompt_models);
    }

    /**
     * Returns false for every input.
     */
    static boolean isModelAllowed(Context context, String model, String brand) {
        return false;
    }

    /**
     * Returns false for every input.
     */
    static boolean isModelAllowed(Context context, String model) {
        return false;
    }

    /**
     * 判断当前设备是否应该假设支持强生物识别.
     * 在 Android R 及以上始终返回 false.
     *
     * @param context 上下文
     * @param model   设备型号
     * @return 是否应该假设支持强生物识别
     */
    static boolean shouldAssumeStrongBiometrics(Context context, String model) {
        // From R onward no model is assumed strong. Below R, the exact-match list decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return false;
        }
        return containsExact(context, model,
                androidx.biometric.R.array.assume_strong_biometrics_models);
    }

    /**
     * 判断当前设备是否允许同时使用生物识别和凭证.
     * 仅在 Android Q 上判断，并排除列表中的厂商.
     *
     * @param context 上下文
     * @param model   厂商或型号
     * @return 是否允许
     */
    static boolean isAllowedForKeyguard(Context context, String model) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
            return false;
        }
        // The result is negated, so on Q a null model, or one missing from the list, counts as
        // allowed.
        return !containsIgnoreCase(context, model,
                androidx.biometric.R.array.keyguard_biometric_and_credential_exclude_vendors);
    }

    /**
     * 判断当前设备的型号是否在指定的数组中（忽略大小写）.
     *
     * @param context 上下文
     * @param model   当前设备的型号
     * @param arrayId 数组的 ID
     * @return 是否在数组中
     */
    private static boolean containsIgnoreCase(Context context, String model, int arrayId) {
        if (model == null) {
            return false;
        }
        String[] array = context.getResources().getStringArray(arrayId);
        for (String value : array) {
            // The comparison ignores case. Exact matching is done by containsExact.
            if (model.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断当前设备型号是否以指定数组中的任一字符串开头.
     *
     * @param context 上下文
     * @param model   当前设备型号
     * @param arrayId 数组的资源 ID
     * @return 是否以数组中的任一字符串开头
     */
    private static boolean startsWithAny(Context context, String model, int arrayId) {
        if (model == null) {
            return false;
        }
        String[] array = context.getResources().getStringArray(arrayId);
        for (String value : array) {
            // The prefix match is case-sensitive.
            if (model.startsWith(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前设备型号是否与指定数组中的任一字符串完全匹配.
     *
     * @param context 上下文
     * @param model   当前设备型号
     * @param arrayId 数组的资源 ID
     * @return 是否与数组中的任一字符串完全匹配
     */
    private static boolean containsExact(Context context, String model,
                                         int arrayId) {
        if (model == null) {
            return false;
        }
        String[] array = context.getResources().getStringArray(arrayId);
        for (String value : array) {
            if (model.equals(value)) {
                return true;
            }
        }
        return false;
    }

}
