/*
 * Wraps Gson for the app: parseJson turns a JSON string into an object of a given class or generic
 * Type, and createJson turns any object back into a JSON string.
 */
package info.ralrovan.BlackList.Utils.Json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    /*
     * 提供一个将 json 字符串指定为类字节码的解析方法
     */
    public static <T> T parseJson(String jsonStr, Class<T> clazz) {
        Gson gson = new Gson();
        T result = null;
        try {
            result = gson.fromJson(jsonStr, clazz);
        } catch (Exception e) {
            // 解析失败时返回 null
        }
        return result;
    }
    /**
     * Takes a reflective Type, such as a parameterized list type, so generic targets keep their
     * element type; the result is cast unchecked to T.
     */
    public static <T> T parseJson(String jsonStr, Type tType) {
        Gson gson = new Gson();
        T result = null;
        try {
            result = gson.fromJson(jsonStr, tType);
        } catch (Exception e) {
            // 解析失败时返回 null
        }
        return result;
    }
    public static String createJson(Object object){
        return new Gson().toJson(object);
    }

}
