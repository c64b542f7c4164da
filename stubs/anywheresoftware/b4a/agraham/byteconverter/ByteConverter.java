// Stand-in for the ByteConverter add-on library: bytes as hexadecimal text.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
    public String HexFromBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
