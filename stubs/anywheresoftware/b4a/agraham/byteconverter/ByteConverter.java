// Stand-in for the B4A library's ByteConverter: bytes to hexadecimal text.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
	private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

	/** Two upper-case hex digits per byte. */
	public String HexFromBytes(byte[] bytes) {
		char[] hex = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			hex[2 * i] = DIGITS[(bytes[i] >> 4) & 15];
			hex[2 * i + 1] = DIGITS[bytes[i] & 15];
		}
		return new String(hex);
	}
}
