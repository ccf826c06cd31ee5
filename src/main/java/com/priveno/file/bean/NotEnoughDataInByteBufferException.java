/*
 * Checked exception for a read that asks for more bytes than the buffer holds; its message gives
 * both counts.
 */
package com.priveno.file.bean;

/**
 * 缓冲区中数据不足异常
 */
public class NotEnoughDataInByteBufferException extends Exception{

    private static final long serialVersionUID = 1L;
    
    public NotEnoughDataInByteBufferException(int expected, int available){
        super("Not Enough Data In Byte Buffer: expected " + expected + ", available " + available + ".");
    }

}
