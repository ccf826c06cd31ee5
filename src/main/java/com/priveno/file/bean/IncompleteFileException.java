/*
 * Checked exception thrown when a parsed part's payload fails to match the SHA-1 digest in its
 * header.
 */
package com.priveno.file.bean;

/**
 * 获取到的文件不完整异常
 */
public class IncompleteFileException extends Exception{

    private static final long serialVersionUID = 1L;
    
    public IncompleteFileException(){
        super("Not Part Of The Parsing File.");
    }
    
    public IncompleteFileException(String msg){
        super(msg);
    }

}
