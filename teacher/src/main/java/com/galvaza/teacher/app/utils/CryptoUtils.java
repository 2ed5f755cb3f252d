/*
 * Offers string transforms: a character-wise XOR that undoes itself when applied twice, and three
 * MD5 helpers that hash a string and render the 16-byte digest as 32 lowercase hex characters. md5
 * encodes the input as UTF-8 and returns an empty string if the digest cannot be created.
 * md5Digest and md5Hash hash only the first array element, using the platform default charset.
 * runDemo prints a sample string, its MD5 form, its XOR form and the XOR form turned back.
 */
package com.galvaza.teacher.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtils {
    //XOR加密(可逆)　　
    public static String xorEncrypt(String bindfunc) {
        //把字符串转成字符数组,方便后面异或
        int key = 116;
        char[] ch = bindfunc.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            // Each char is XORed with the same fixed key, so running the result through again
            // gives back the input; chars stay within 16 bits, so nothing is lost.
            ch[i] = (char) (ch[i] ^ key);
        }
        return new String(ch);
    }

    //MD5加密，32位　
    public static String md5(String str) {
        //生成一个MD5加密计算摘要
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        //Convert the string to its UTF-8 bytes
        byte[] btr = str.getBytes(StandardCharsets.UTF_8);
        //计算MD5函数
        byte[] byteMd5 = md.digest(btr);
        StringBuffer sb = new StringBuffer();
        for (int offset = 0; offset < byteMd5.length; offset++) {
            int i = byteMd5[offset];
            // Java bytes are signed, so adding 256 maps them into 0..255; for example byte -1
            // becomes 255 and prints as ff.
            if (i < 0)
                i += 256;
            // A value below 16 would print as one hex digit, so a zero is put in front, e.g. 10
            // gives 0a, keeping exactly two characters per byte.
            if (i < 16)
                sb.append("0");
            sb.append(Integer.toHexString(i));
        }
        return sb.toString();
    }

    //方法1
    public static String md5Digest(String[] args) {
        // Only the first element is hashed, and an empty array throws here; the other elements are
        // ignored.
        String str = args[0];
        StringBuffer buf = null;
        try {
            //1. 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            //2. 将消息转换为byte数组
            byte[] bytes = str.getBytes();
            //3. 计算后获得字节数组，这就是那128位了

            md.update(bytes);
            byte[] results = md.digest();

            //4. 把数组每一字节（一个字节占8位）换成16进制连成md5字符串
            int i;
            buf = new StringBuffer();
            for (byte result : results) {
                i = result;
                // Masking with 0xff does the same sign correction as md5, and %02x pads each byte
                // to two lowercase digits.
                buf.append(String.format("%02x", i & 0xff));

            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }


    //方法2
    public static String md5Hash(String[] args) {
        String str = args[0];
        StringBuffer buf = null;

        try {
            //1. 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            //2. 将消息变成byte数组
            md.update(str.getBytes());

            //3. 计算后获得字节数组,这就是那128位了
            byte[] bytes = md.digest();

            //4. 把数组每一字节（一个字节占8位）换成16进制连成md5字符串
            buf = new StringBuffer();
            for (byte aByte : bytes) {
                buf.append(String.format("%02x", aByte & 0xff));//&是位运算，与运算。0xff是一个16进制数字，二进制是11111111。

            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    /*加密算法Demo*/
    public static void runDemo(String[] args) {
        //初始明文字符串
        String bindfunc = new String("test");
        System.out.println("原始：" + bindfunc);

        //使用MD5加密
        System.out.println("MD5后：" + md5(bindfunc));

        //使用XOR加密
        String XorEncode = xorEncrypt(bindfunc);
        System.out.println("加密的：" + XorEncode);
        //对加密后的xor加密，再运行一次，即可得到原始
        System.out.println("解密的：" + xorEncrypt(XorEncode));
    }

}
