/*
 * Checked exception for a buffer that has no zero byte ending a string.
 */
package com.priveno.file.bean;

/**
 * 缓冲区中没有结束的0字节异常
 */
public class TerminatingZeroNotFoundException extends Exception{

    private static final long serialVersionUID = 1L;
    
    public TerminatingZeroNotFoundException(){
        super("Terminating Zero Not Found.");
    }

}
