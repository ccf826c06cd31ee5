/*
 * Holds one decoded part of a split file: the file name, the total part count, this part's number
 * and its content bytes. The tests number parts from 1 up to the count.
 */
package com.priveno.file.bean;

/**
 * 解析后的分离文件
 */
public class ByteDetail {

    private String fileName;
    private int ps_count;
    private int ps_curr;
    private byte[] fileByte;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getPs_count() {
        return ps_count;
    }

    public void setPs_count(int ps_count) {
        this.ps_count = ps_count;
    }

    public int getPs_curr() {
        return ps_curr;
    }

    public void setPs_curr(int ps_curr) {
        this.ps_curr = ps_curr;
    }

    public byte[] getFileByte() {
        return fileByte;
    }

    public void setFileByte(byte[] fileByte) {
        this.fileByte = fileByte;
    }

}
