package com.galvaza.teacher.mvp.model.entity;

/**
 * A document found on the device: its media id, path, modification date, type, size and name.
 */
public class FileEntity {

    private final String id;
    private final String path;
    private final String date;
    private final String type;
    private final String size;
    private final String name;

    public FileEntity(String id, String path, String date, String type, String size, String name) {
        this.id = id;
        this.path = path;
        this.date = date;
        this.type = type;
        this.size = size;
        this.name = name;
    }
}
