/*
 * A growable byte queue: bytes are appended at the tail and taken from the head, and each change
 * replaces the backing array with a new copy. Reads take a fixed count, a big-endian int, or the
 * bytes before a zero terminator. When the data isn't there they throw checked exceptions, so a
 * parser can stop on short or malformed input.
 */
package com.priveno.file.bean;

import java.util.Arrays;

/**
 * 字节缓冲区：从尾部追加，从头部取出
 */
public class ByteBuffer {

    private byte[] buffer;

    public ByteBuffer(){
        this(new byte[0]);
    }

    public ByteBuffer(byte[] buffer){
        // The given array is kept as is, not copied, until the first append or removal replaces
        // it.
        this.buffer = buffer;
    }

    /**
     * Returns the live backing array, which holds only the bytes not yet removed.
     */
    public byte[] getBuffer(){
        return buffer;
    }

    public void appendBytes(byte[] bytes){
        appendBytes(bytes, bytes.length);
    }

    public void appendBytes(byte[] bytes, int count){
        byte[] joined = Arrays.copyOf(buffer, buffer.length + count);
        // A count larger than bytes.length makes this copy throw ArrayIndexOutOfBoundsException.
        System.arraycopy(bytes, 0, joined, buffer.length, count);
        buffer = joined;
    }

    /**
     * 追加4字节整数，高位在前
     */
    public void appendInt(int value){
        // Stores the high byte first, so appendInt(1) adds the bytes 00 00 00 01.
        appendBytes(java.nio.ByteBuffer.allocate(4).putInt(value).array());
    }

    public int removeInt() throws NotEnoughDataInByteBufferException{
        return java.nio.ByteBuffer.wrap(removeBytes(4).getBuffer()).getInt();
    }

    public ByteBuffer removeBytes(int n) throws NotEnoughDataInByteBufferException{
        if(n > buffer.length){
            throw new NotEnoughDataInByteBufferException(n, buffer.length);
        }
        // With n of 0 this returns an empty buffer and leaves the contents unchanged.
        ByteBuffer removed = new ByteBuffer(Arrays.copyOf(buffer, n));
        buffer = Arrays.copyOfRange(buffer, n, buffer.length);
        return removed;
    }

    /**
     * 取出第一个0字节之前的字节，0字节一并取出
     */
    public byte[] removeCStringByte() throws TerminatingZeroNotFoundException{
        for(int i = 0; i < buffer.length; i++){
            if(buffer[i] == 0){
                byte[] removed = Arrays.copyOf(buffer, i);
                // Skips the zero itself, so for the bytes 41 00 42 this returns 41 and leaves 42.
                buffer = Arrays.copyOfRange(buffer, i + 1, buffer.length);
                return removed;
            }
        }
        throw new TerminatingZeroNotFoundException();
    }

}
