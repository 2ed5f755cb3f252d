/*
 * Turns key/value descriptions into OkHttp multipart form-data parts for upload requests. Callers
 * fill PartBuilder objects with text, a file or raw bytes and pass them to buildParts. buildParts
 * appends fixed request fields and a request time, then converts each builder according to its
 * type. It finishes with a sign part that SignUtils computes over the text fields only. The three
 * create helpers build single parts directly and skip both the common fields and the signature.
 */
package com.galvaza.teacher.app.utils;

import android.support.annotation.NonNull;

import com.galvaza.teacher.app.global.DeviceInfo;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUtils {

    public static final String MULTIPART_FORM_DATA = "multipart/form-data";

    /**
     * Wraps a plain string as a body labelled multipart/form-data; the result carries no field
     * name of its own.
     */
    @NonNull
    public static RequestBody createTextPart(String value) {
        return RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), value);
    }

    /**
     * The upload file name is taken from file.getName(), so a file at a/b/photo.jpg is sent as
     * photo.jpg under the given key.
     */
    @NonNull
    public static MultipartBody.Part createFilePart(String key, File file) {
        final RequestBody requestFile =
                RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestFile);
    }

    @NonNull
    public static MultipartBody.Part createBytesPart(String key, String fileName, byte[] data) {
        return MultipartBody.Part.createFormData(key, fileName, RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), data));
    }

    /**
     * 创建若干post form-data 请求的部分
     */
    public static List<MultipartBody.Part> buildParts(List<PartBuilder> bodiesWrapperMap) {
        // Null and empty input both throw, so a request always carries at least one caller part
        // besides the fixed fields.
        if (null == bodiesWrapperMap || bodiesWrapperMap.size() <= 0) {
            throw new RuntimeException("bodiesWrapperMap is null!!!");
        }
        // The five common fields are appended to the caller's own list, so that list must be
        // mutable (a fixed-size list throws here). It also grows by five on each call, so reusing
        // one list for two calls sends the fields twice.
        PartBuilder appKeyPart = new PartBuilder().setKey("app_key").setStringValue("YOUR_APP_KEY");// app_key
        PartBuilder imeiPart = new PartBuilder().setKey("imei").setStringValue(DeviceInfo.getInstance().getDeviceId());
        PartBuilder signVersionPart = new PartBuilder().setKey("sign_version").setStringValue("1.1");
        PartBuilder phoneKeyPart = new PartBuilder().setKey("phone_key").setStringValue("phone_key");// phone_key
        // Seconds since the epoch: 1234567 ms becomes 1234.
        PartBuilder requestTimePart = new PartBuilder().setKey("request_time").setStringValue(String.valueOf((System.currentTimeMillis() / 1000L)));// request_time
        bodiesWrapperMap.add(appKeyPart);
        bodiesWrapperMap.add(imeiPart);
        bodiesWrapperMap.add(signVersionPart);
        bodiesWrapperMap.add(phoneKeyPart);
        bodiesWrapperMap.add(requestTimePart);
        List<MultipartBody.Part> multipartBodySet = new ArrayList<>(bodiesWrapperMap.size());
        // Collects only text fields for signing. A repeated key keeps its last value here, so a
        // common field overrides a caller field of the same name in the signature while both parts
        // are still sent.
        Map<String, String> map = new HashMap<>();
        for (PartBuilder part : bodiesWrapperMap) {
            if (part == null) {
                continue;
            }
            MultipartBody.Part targetPart = null;
            // Builders whose type was never set (0) match no branch and are dropped without error.
            if (part.getType() == PartBuilder.TYPE_TEXT) {
                targetPart = MultipartBody.Part.createFormData(part.getKey(), part.getStringValue());
                map.put(part.getKey(), part.getStringValue());
            } else if (part.getType() == PartBuilder.TYPE_FILE) {
                targetPart = MultipartBody.Part.createFormData(part.getKey(), part.getPartName(),
                        RequestBody.create(MultipartBody.FORM, part.getFile()));
            } else if (part.getType() == PartBuilder.TYPE_BYTES) {
                targetPart = MultipartBody.Part.createFormData(part.getKey(), part.getPartName(),
                        RequestBody.create(MultipartBody.FORM, part.getBytes()));
            }
            if (targetPart != null) {
                multipartBodySet.add(targetPart);
            }
        }
        Logger.d("TAG", "" + map);
        // The sign part is added last and is not itself part of the signed map.
        multipartBodySet.add(MultipartBody.Part.createFormData("sign", SignUtils.signParams(map)));
        return multipartBodySet;
    }

    public static final class PartBuilder {

        public static final int TYPE_TEXT = 1;
        public static final int TYPE_FILE = 2;
        public static final int TYPE_BYTES = 3;
        private String stringValue;
        private File file;
        private byte[] bytes;
        private String key;
        private String fileName;
        private int type;
        private String contentType;

        public PartBuilder() {

        }

        public PartBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public PartBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public String getContentType() {
            return contentType;
        }

        public String getKey() {
            return key;
        }

        public String getStringValue() {
            return stringValue;
        }

        public int getType() {
            return type;
        }

        public byte[] getBytes() {
            return bytes;
        }

        /**
         * Falls back to the form key when no file name was set, e.g. key "avatar" with no name
         * yields filename "avatar".
         */
        public String getPartName() {
            if (fileName == null || fileName.isEmpty()) {
                return key;
            } else {
                return fileName;
            }
        }

        public File getFile() {
            return file;
        }

        /**
         * Each value setter also fixes the type, so the last call among setStringValue, setBytes
         * and setFile decides how buildParts encodes the builder. Earlier values stay stored but
         * are ignored.
         */
        public PartBuilder setStringValue(String stringValue) {
            this.type = TYPE_TEXT;
            this.stringValue = stringValue;
            return this;
        }

        public PartBuilder setBytes(byte[] bytes) {
            this.type = TYPE_BYTES;
            this.bytes = bytes;
            return this;
        }

        public PartBuilder setFile(File file) {
            this.type = TYPE_FILE;
            this.file = file;
            return this;
        }

        public MultipartBody.Part toPart(PartBuilder mPartBuilder) {

            return null;
        }
    }
}
