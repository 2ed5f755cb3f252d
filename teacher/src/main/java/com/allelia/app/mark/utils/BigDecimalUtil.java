package com.allelia.app.mark.utils;

import java.math.BigDecimal;
import java.math.MathContext;

public class BigDecimalUtil {
    /*
 * 提供（相对）精确的加法运算。
 * 
 * @param v1 被加数
 * 
 * @param v2 加数
 * 
 * @return 两个参数的和
 */
    public static String add(String v1,String v2){
        // Both arguments must be decimal strings; null throws NullPointerException and malformed
        // text throws NumberFormatException. The same applies to every method here.
        BigDecimal b1=new BigDecimal(v1);
        BigDecimal b2=new BigDecimal(v2);
        return b1.add(b2).toString();
    }
    /*
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     *
     * @param v2 乘数
     *
     * @return 两个参数的积
     */
    public static String multiply(String v1,String v2){
        BigDecimal b1=new BigDecimal(v1);
        BigDecimal b2=new BigDecimal(v2);
        // The result scale is the sum of the input scales, e.g. "1.5" * "2.0" gives "3.00".
        return b1.multiply(b2).toString();
    }
    /** 
     * 提供（相对）精确的减法运算。 
     * @param v1 被减数 
     * @param v2 减数 
     * @return 两个参数的差 
     */
    public static String subtract(String v1,String v2){
        BigDecimal b1=new BigDecimal(v1);
        BigDecimal b2=new BigDecimal(v2);
        return b1.subtract(b2).toString();
    }
    /**
     * 除法运算
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static String divide(String v1,String v2){
        BigDecimal b1=new BigDecimal(v1);
        BigDecimal b2=new BigDecimal(v2);
        // A quotient that does not terminate ("1" / "3") is rounded to DECIMAL128 precision; a zero
        // divisor throws ArithmeticException; "1" / "4" gives "0.25".
        return b1.divide(b2, MathContext.DECIMAL128).toString();
    }

}
