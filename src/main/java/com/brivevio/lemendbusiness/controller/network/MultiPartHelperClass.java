package com.brivevio.lemendbusiness.controller.network;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the parts of the multipart uploads.
 */
public class MultiPartHelperClass {

    /**
     * A plain text part; null is sent as "".
     */
    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * A file part under name, or null when the file does not exist, which leaves it out of the
     * request.
     */
    public static MultipartBody.Part getMultipartData(File file, String name) {
        if (!file.exists()) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    /**
     * One part under name for each path whose file exists.
     */
    public static MultipartBody.Part[] convertImagesToMultiPart(ArrayList<String> paths, String name) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            MultipartBody.Part part = getMultipartData(new File(path), name);
            if (part != null) {
                parts.add(part);
            }
        }
        return parts.toArray(new MultipartBody.Part[0]);
    }
}
