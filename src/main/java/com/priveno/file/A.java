/*
 * Prints a sample SHA-1 string's byte length and a filename with its extension removed.
 */
package com.priveno.file;

import com.priveno.file.util.StringUtils;

public class A {

	public static void main(String[] args) {
		System.out.println(StringUtils.sha1("asd").getBytes().length);
		String filename="abc.txt";
		filename=filename.substring(0,filename.lastIndexOf("."));
		System.out.println(filename);
	}
}
