/*
 * Packs one part of a split file into a self-describing byte array and parses such arrays back.
 * generateByte writes two marker strings, the file name ended by a zero byte, the total part
 * count, this part's index, a 40-byte SHA-1 field and the payload. AnalysisByte reads those fields
 * back in the same order from a ByteBuffer it consumes from the front, so any layout change must
 * be made in both methods. Strings use the platform default charset, so writer and reader need the
 * same one.
 */
package com.priveno.file.util;

import com.priveno.file.bean.ByteBuffer;
import com.priveno.file.bean.ByteDetail;
import com.priveno.file.bean.IncompleteFileException;
import com.priveno.file.bean.NotEnoughDataInByteBufferException;
import com.priveno.file.bean.NotPartOfTheParsingFileException;
import com.priveno.file.bean.TerminatingZeroNotFoundException;

import java.io.UnsupportedEncodingException;

public class FileUtils {
    
    //分离整个文件的标记
    private static final String file_head_1 = "EF";
    /**
     * Each marker is checked against exactly two bytes on reading, so both must stay two bytes
     * long in the default charset.
     */
    private static final String file_head_2 = "EE";
    
    /**
     * 生成分离文件，返回文件byte[]
     * @param file_name 文件名
     * @param file_byte 分离文件内容
     * @param count 整个文件分离数量
     * @param curr 当前是分离的第几个
     * @return 符合标准的分离文件byte数组
     */
    public static byte[] generateByte(String file_name,byte[] file_byte,int count,int curr) {
        // For name a.txt, count 3 and part 2, the array holds four marker bytes, five name bytes
        // and a zero, the two ints, the 40-byte digest, then the payload.
        ByteBuffer bytebuffer=new ByteBuffer();
        bytebuffer.appendBytes(file_head_1.getBytes());
        bytebuffer.appendBytes(file_head_2.getBytes());
        bytebuffer.appendBytes(file_name.getBytes());
        // The zero byte tells the reader where the variable-length name ends; a zero byte inside
        // the name would end it early.
        bytebuffer.appendBytes(new byte[]{0});
        bytebuffer.appendInt(count);
        bytebuffer.appendInt(curr);
        String sha1=StringUtils.sha1(file_byte);
        // The digest field is 40 bytes because AnalysisByte removes exactly 40 before treating the
        // rest as payload.
        bytebuffer.appendBytes(sha1.getBytes(),40);
        bytebuffer.appendBytes(file_byte);
        return bytebuffer.getBuffer();
    }
    
    public static ByteDetail AnalysisByte(byte [] file_byte) throws NotEnoughDataInByteBufferException, NotPartOfTheParsingFileException, TerminatingZeroNotFoundException, IncompleteFileException{
        // Null and empty input are rejected before any field is read, both reported with an
        // available length of zero.
        if(file_byte==null || file_byte.length==0) {
            throw new NotEnoughDataInByteBufferException(0,file_byte==null ? 0 : file_byte.length);
        }
        // Each remove call below takes bytes off the front of this buffer, so the reads must
        // follow generateByte's write order.
        ByteBuffer byteBuffer_oldbyte=new ByteBuffer(file_byte);
        ByteBuffer byteBuffer_head_1 = byteBuffer_oldbyte.removeBytes(2);
        if(!FileUtils.file_head_1.equals(new String(byteBuffer_head_1.getBuffer()))) {
            throw new NotPartOfTheParsingFileException();
        }
        ByteBuffer byteBuffer_head_2 = byteBuffer_oldbyte.removeBytes(2);
        if(!FileUtils.file_head_2.equals(new String(byteBuffer_head_2.getBuffer()))) {
            throw new NotPartOfTheParsingFileException();
        }
        ByteDetail byteDetail=new ByteDetail();
        byte[] byte_file_name = byteBuffer_oldbyte.removeCStringByte();
        String file_name=new String(byte_file_name);
        if(file_name==null) {
            return null;
        }
        byteDetail.setFileName(file_name);
        int count = byteBuffer_oldbyte.removeInt();
        // A count or part index below 1 returns null instead of throwing, so callers must check
        // for null as well as catch the exceptions.
        if(count<1) {
            return null;
        }
        int curr = byteBuffer_oldbyte.removeInt();
        if(curr<1) {
            return null;
        }
        byteDetail.setPs_count(count);
        byteDetail.setPs_curr(curr);
        ByteBuffer byteBuffer_sha1 = byteBuffer_oldbyte.removeBytes(40);
        String sha1=new String(byteBuffer_sha1.getBuffer());
        // Everything left after the digest is taken as payload, so any trailing bytes change both
        // the content and its digest.
        byte[] byte_file_byte = byteBuffer_oldbyte.getBuffer();
        String content=new String(byte_file_byte);
        String sha1new=StringUtils.sha1(byte_file_byte);
        // A mismatch means the payload differs from the bytes generateByte hashed, such as after
        // truncation.
        if(!sha1new.equals(sha1)) {
            throw new IncompleteFileException();
        }
        // The returned object carries the name, count, index and payload; the stored digest is not
        // kept.
        byteDetail.setFileByte(byte_file_byte);
        return byteDetail;
    }
    
    /**
     * Builds one part and walks its fields by hand in AnalysisByte's order, printing each one
     * without the marker or digest checks.
     */
    public static void main(String[] args) throws NotEnoughDataInByteBufferException {
        byte[] generateByte = FileUtils.generateByte("天津20190302——1.txt", "你是不是傻".getBytes(), 1, 1);
        
        ByteBuffer byteBuffer_oldbyte=new ByteBuffer();
        byteBuffer_oldbyte.appendBytes(generateByte);
        ByteBuffer byteBuffer_head_1 = byteBuffer_oldbyte.removeBytes(2);
        try {
            System.out.println(new String(byteBuffer_head_1.getBuffer(),"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ByteBuffer byteBuffer_head_2 = byteBuffer_oldbyte.removeBytes(2);
        try {
            System.out.println(new String(byteBuffer_head_2.getBuffer(),"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            byte[] byte_file_name = byteBuffer_oldbyte.removeCStringByte();
            System.out.println(new String(byte_file_name,"UTF-8"));
        } catch (TerminatingZeroNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int count = byteBuffer_oldbyte.removeInt();
        System.out.println(count);
        int curr = byteBuffer_oldbyte.removeInt();
        System.out.println(curr);
        ByteBuffer byteBuffer_sha1 = byteBuffer_oldbyte.removeBytes(40);
        System.out.println(new String(byteBuffer_sha1.getBuffer()));
        // Prints a digest computed directly from the sample text beside the stored one, so the two
        // can be compared by eye.
        System.out.println(StringUtils.sha1("你是不是傻"));
        System.out.println(new String(byteBuffer_oldbyte.getBuffer()));
    }
    
}
