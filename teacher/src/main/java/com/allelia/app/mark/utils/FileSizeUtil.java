/*
 * Measures the bytes under a folder and formats a byte count with a binary unit.
 */
package com.allelia.app.mark.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 计算 文件 、文件夹、文件夹中所有文件 大小
 */
public class FileSizeUtil {
    /**
     * 计算指定文件夹中文件的总大小
     * @param file 指定文件夹
     * @return 字节[B]
     */
    public static long getDirectorySize(File file){
        if(file == null){
            return 0;
        }
        long dirSize = 0;
        if(!file.isDirectory()){
            return dirSize;
        }
        File[] files = file.listFiles();
        if(files == null){
            return dirSize;
        }
        for(File f : files){
            if(f.isFile()){
                dirSize += f.length();
            }else if(f.isDirectory()){
                // A subfolder adds the length reported for the folder entry itself as well as the
                // files found by recursing into it.
                dirSize += f.length();
                //递归到子文件夹中计算文件大小
                dirSize += getDirectorySize(f);
            }
        }
        return dirSize;
    }

    /**
     *
     * @param fileSize 字节
     * @return 带单位的大小
     */
    public static String formatFileSize(long fileSize) {
        String ss = null;
        int div = 1024;
        //不足1KB, 用B做单位
        if(fileSize < div) {
            ss = new DecimalFormat("#.00").format(fileSize) + "B";
        }
        //不足1MB, 用KB做单位
        else if(fileSize < div * div) {
            ss = new DecimalFormat("#.00").format(fileSize/(double)div) + "KB";
        }
        //不足1GB, 用MB做单位
        else if(fileSize < div * div * div) {
            ss = new DecimalFormat("#.00").format(fileSize/(double)(div * div)) + "MB";
        }
        //超过1024MB，G做单位
        else{
            ss = new DecimalFormat("#.00").format(fileSize/(double)(div * div * div)) + "G";
        }
        return ss;
    }
}
