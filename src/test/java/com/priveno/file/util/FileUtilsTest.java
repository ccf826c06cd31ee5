/*
 * Round-trips file parts through generateByte and AnalysisByte. It checks that the name, count,
 * part number and content come back and that the parts rejoin into the original bytes. A second
 * test checks that damaged, truncated or unterminated input raises the matching exception.
 */
package com.priveno.file.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.priveno.file.bean.ByteBuffer;
import com.priveno.file.bean.ByteDetail;
import com.priveno.file.bean.IncompleteFileException;
import com.priveno.file.bean.NotEnoughDataInByteBufferException;
import com.priveno.file.bean.NotPartOfTheParsingFileException;
import com.priveno.file.bean.TerminatingZeroNotFoundException;

import java.util.Arrays;

import org.junit.Test;

public class FileUtilsTest {

    @Test
    public void partsCutFromAFileReadBackAndJoin() throws Exception {
        byte[] file = "天津的文件内容，分成三份".getBytes("UTF-8");
        // The rounding divide gives the part size: the text is 36 UTF-8 bytes, so size is 12 and
        // the three parts are equal.
        int count = 3, size = (file.length + count - 1) / count;
        ByteBuffer joined = new ByteBuffer();
        for (int curr = 1; curr <= count; curr++) {
            byte[] piece = Arrays.copyOfRange(file, (curr - 1) * size, Math.min(curr * size, file.length));
            ByteDetail detail = FileUtils.AnalysisByte(FileUtils.generateByte("天津1.txt", piece, count, curr));
            assertEquals("天津1.txt", detail.getFileName());
            assertEquals(count, detail.getPs_count());
            assertEquals(curr, detail.getPs_curr());
            assertArrayEquals(piece, detail.getFileByte());
            joined.appendBytes(detail.getFileByte());
        }
        assertArrayEquals(file, joined.getBuffer());
        // A part count as large as 1 << 24 (16777216) must be read back unchanged.
        assertEquals(1 << 24, FileUtils.AnalysisByte(FileUtils.generateByte("a.txt", file, 1 << 24, 1)).getPs_count());
    }

    @Test
    public void analysisRefusesBadParts() throws Exception {
        byte[] part = FileUtils.generateByte("a.txt", "content".getBytes(), 2, 1);
        assertThrows(NotEnoughDataInByteBufferException.class, () -> FileUtils.AnalysisByte(new byte[0]));
        // Changing byte 0 or byte 3 of a valid part must mark it as not belonging to the parsed
        // file.
        assertThrows(NotPartOfTheParsingFileException.class, () -> FileUtils.AnalysisByte(changed(part, 0)));
        assertThrows(NotPartOfTheParsingFileException.class, () -> FileUtils.AnalysisByte(changed(part, 3)));
        // Changing the last content byte must be reported as an incomplete file.
        assertThrows(IncompleteFileException.class, () -> FileUtils.AnalysisByte(changed(part, part.length - 1)));
        byte[] binary = FileUtils.generateByte("a.bin", new byte[] {(byte) 0x80}, 1, 1);
        // The same check on a single byte of 0x80.
        assertThrows(IncompleteFileException.class, () -> FileUtils.AnalysisByte(changed(binary, binary.length - 1)));
        // Dropping the last 8 bytes, which is the "content" length plus one, must leave too little
        // data to read.
        assertThrows(NotEnoughDataInByteBufferException.class,
                () -> FileUtils.AnalysisByte(Arrays.copyOf(part, part.length - "content".length() - 1)));
        assertThrows(TerminatingZeroNotFoundException.class, () -> FileUtils.AnalysisByte("EFEEa.txt".getBytes()));
        // A part count of 0 yields null rather than an exception.
        assertNull(FileUtils.AnalysisByte(FileUtils.generateByte("a.txt", "content".getBytes(), 0, 1)));
    }

    /**
     * Returns a copy of the part with the byte at index incremented by one; the original array is
     * left alone.
     */
    private static byte[] changed(byte[] part, int index) {
        byte[] copy = part.clone();
        copy[index]++;
        return copy;
    }

}
