/*
 * Produces request signatures and encrypted URL parameters. signParams builds a sorted key=value
 * string from form fields, appends the authorize key and passes it to CryptoUtils.md5Digest.
 * signUrl replaces a URL's query with a DES-encrypted, Base64 and URL-encoded copy plus an MD5
 * check value. md5 and the hex helpers turn a digest into lowercase hex. desEncrypt returns null
 * on the crypto and encoding errors it catches.
 */
package com.galvaza.teacher.app.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class SignUtils {
    // 签名随机字符串
    private static final String NONCE_STR = "YOUR_MD5_SALT";
    // 授权key
    private static final String AUTHORIZE_KEY = "YOUR_AUTHORIZE_KEY";
    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * 获取当前的时间戳（秒级）
     */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * 数据加密
     */
    public static String desEncrypt(String message,
                                    String encryptKey) {
        // DESKeySpec reads the first 8 bytes of the key and rejects a shorter key with
        // InvalidKeyException, which, like the other caught errors, leaves the result null.
        // NO_WRAP keeps the Base64 output on one line.
        String base64Result = null;
        try {
            DESKeySpec dks = new DESKeySpec(encryptKey.getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);
            byte[] clearByte = message.getBytes("UTF-8");
            Cipher c1 = Cipher.getInstance("DES");
            c1.init(Cipher.ENCRYPT_MODE, key);
            byte[] cipherByte = c1.doFinal(clearByte);
            base64Result = Base64.encodeToString(cipherByte, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeyException e) {
        } catch (InvalidKeySpecException e) {
        } catch (BadPaddingException e) {
        } catch (IllegalBlockSizeException e) {
        } catch (NoSuchPaddingException e) {
        } catch (UnsupportedEncodingException e) {
        }
        return base64Result;
    }

    /**
     * 加密
     */
    public static String encrypt(final String message, final String encryptKey) {
        return desEncrypt(message, encryptKey);
    }


    /**
     * 多参数签名
     *
     * @return String
     */
    public static String signParams(Map<String, String> params) {
        // The fixed fields imei, app_key, phone_key, sign_version and sign, and every empty value,
        // are removed before signing. As a result, request_time is the only one of buildParts'
        // common fields that is signed.
        String sign = "";
        Map<String, String> signParams = new HashMap<>(params);
        // 排除空值和部分字段
        Iterator<String> keyIter = signParams.keySet().iterator();
        while (keyIter.hasNext()) {
            String key = keyIter.next();
            if (TextUtils.isEmpty(signParams.get(key)) || "imei".equals(key)
                    || "app_key".equals(key) || "phone_key".equals(key)
                    || "sign_version".equals(key) || "sign".equals(key)) {
                // 删除值为空的key或排除特殊字段
                keyIter.remove();
                signParams.remove(key);
            }
        }
        // 参数键值对转换成键值对数组
        List<Map.Entry<String, String>> infoIds = new ArrayList<>(
                signParams.entrySet());
        // 根据key名称进行排序
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> object1,
                               Map.Entry<String, String> object2) {
                return object1.getKey().compareTo(object2.getKey());
            }
        });
        // 参数键值对转移回Map类
        Map<String, String> paramToSign = new TreeMap<>();
        for (int i = 0; i < infoIds.size(); i++) {
            paramToSign.put(infoIds.get(i).getKey(), infoIds.get(i).getValue());
        }
        // 格式化参数成key=value形式，在末尾添加授权密钥
        StringBuilder formatedSignParams = new StringBuilder();
        try {
            if (!paramToSign.isEmpty()) {
                for (Map.Entry<String, String> entry : paramToSign.entrySet()) {
                    formatedSignParams.append(entry.getKey()).append("=")
                            .append(entry.getValue()).append("&");
                }
                formatedSignParams.deleteCharAt(formatedSignParams.length() - 1);
                sign = formatedSignParams.toString() + "&" + AUTHORIZE_KEY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 返回签名字符串
        return CryptoUtils.md5Digest(new String[]{sign});
    }

    /**
     * 对url连接加入签名和md5参数
     *
     * @param url 需要签名的URL
     */
    public static final String signUrl(String url) {
        String fullParam = url;

        // split takes a regex, so ? is escaped. Everything after the last ? is taken as the query:
        // path?a=1&b=2 gives a=1&b=2, and a URL without ? gives an empty query.
        String[] urlParts = fullParam.split("\\?");
        if (urlParts != null && urlParts.length > 0) {
            String param = urlParts.length > 1 ? urlParts[urlParts.length - 1] : "";
            // 加密请求参数
            String signedParam = encrypt(param, "YOUR_KEY");

            String sign = "";
            try {
                sign = URLEncoder.encode(signedParam, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The md5 value covers the unencoded encrypted text followed by the nonce, while the
            // sign parameter carries the URL-encoded form. The query is replaced entirely, giving
            // base?sign=...&md5=....
            String md5Encrypt = signedParam + NONCE_STR;
            md5Encrypt = md5(md5Encrypt);

            String linkParam = "?";
            linkParam += "sign=" + sign + "&" + "md5" + "=" + md5Encrypt;

            fullParam = urlParts[0] + linkParam;
        }

        return fullParam;
    }

    /**
     * 对字符串MD5加密
     */
    public static String md5(String string) {
        String resultString = null;
        try {
            // If MD5 is unavailable, the copy of the input made here is returned unhashed.
            resultString = new String(string);
            MessageDigest md = MessageDigest.getInstance("MD5");
            resultString = byteArrayToHexString(md.digest(string
                    .getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return resultString;

    }

    private static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    /**
     * Maps a signed byte to two lowercase hex digits: -1 becomes 255, which splits into 15 and 15
     * and gives "ff", while 10 gives "0a".
     */
    private static String byteToHexString(byte b) {
        int n = b;
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;

        return HEX_DIGITS[d1] + HEX_DIGITS[d2];

    }

    /**
     * Ignores both arguments and always returns the empty string.
     */
    public static String emptySign(String key, String appKey) {
        return "";
    }
}
