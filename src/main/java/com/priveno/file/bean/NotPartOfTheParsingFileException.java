/*
 * Checked exception thrown when bytes lack the two marker strings that open every generated file
 * part.
 */
package com.priveno.file.bean;

public class NotPartOfTheParsingFileException extends Exception{

    private static final long serialVersionUID = 1L;
    
    public NotPartOfTheParsingFileException(){
        super("Not Part Of The Parsing File.");
    }
    
    public NotPartOfTheParsingFileException(String msg){
        super(msg);
    }

}
