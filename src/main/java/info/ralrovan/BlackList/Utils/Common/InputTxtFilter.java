package info.ralrovan.BlackList.Utils.Common;

import java.util.regex.Pattern;

/**
 * Checks of what a person types, and the clean-up of texts the service sends.
 */
public class InputTxtFilter {
    private static final Pattern CHINESE_WORD = Pattern.compile("[\\u4e00-\\u9fa5]+");
    private static final Pattern PHONE_NUM = Pattern.compile("1[3-9]\\d{9}");

    /**
     * A missing text, or the service's "null", is shown as an empty one.
     */
    public static String checkMessage(String message) {
        if (message == null || message.equals("null")) {
            return "";
        }
        return message.trim();
    }

    public static boolean isChineseWord(String text) {
        return text != null && CHINESE_WORD.matcher(text).matches();
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneNum(String text) {
        return text != null && PHONE_NUM.matcher(text).matches();
    }
}
