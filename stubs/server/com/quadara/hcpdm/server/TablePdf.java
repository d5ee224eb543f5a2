// A stand-in for the PDF service behind the app's pdf address: writes a quality table's lines of text as a one-page PDF.
package com.quadara.hcpdm.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain PDF 1.4 file: one A4 page of lines in the reader's own Chinese font (STSong-Light, the
 * Adobe-GB1 font that PDF readers carry, text as UCS-2 hex strings), with its cross-reference table.
 */
final class TablePdf {
    private static final int LINE_CHARS = 36;

    private TablePdf() {
    }

    static byte[] write(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 18 TL 50 790 Td");
        for (String line : lines) {
            for (int at = 0; at == 0 || at < line.length(); at += LINE_CHARS) {
                text.append(" <").append(hex(line.substring(at, Math.min(line.length(), at + LINE_CHARS)))).append("> Tj T*");
            }
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 7 0 R >>",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [5 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 6 0 R /DW 1000 /W [1 95 500] >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                        + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        put(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            put(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        put(out, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) put(out, String.format("%010d 00000 n \n", offset));
        put(out, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    /** The text as UCS-2 (big-endian) hex digits, as the UniGB-UCS2-H encoding reads it. */
    static String hex(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_16BE)) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    private static void put(ByteArrayOutputStream out, String ascii) {
        out.writeBytes(ascii.getBytes(StandardCharsets.ISO_8859_1));
    }
}
