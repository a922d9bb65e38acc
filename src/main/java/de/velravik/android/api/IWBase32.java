package de.velravik.android.api;

import java.util.Arrays;

/**
 * Base32 codec over a 32-symbol alphabet; decoding also accepts lower case for the 24 letters.
 */
class IWBase32
{
	// Alphabet without 0, 1, L, O
	private static final char[] ALPHABET = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '2', '3', '4',
			'5', '6', '7', '8', '9' };
			
	// table for decoding, only a copy of alphabet regarding case sensitivity
	private static final byte[] DECODE_TABLE = new byte[128];
	
	private static final String errorInvalidChar = "invalid character in IWBase32 string";
	
	static
	{
		for (int i = 0; i < DECODE_TABLE.length; ++i)
		{
			// 255 marks an unused slot so decode can reject characters outside the alphabet.
			DECODE_TABLE[i] = (byte) 255;
		}
		
		for (int i = 0; i < ALPHABET.length; i++)
		{
			DECODE_TABLE[ALPHABET[i]] = (byte) i;
			
			// Only the first 24 entries are letters; the digits have no lower-case form.
			if (i < 24)
			{
				DECODE_TABLE[Character.toLowerCase(ALPHABET[i])] = (byte) i;
			}
		}
	}
	
	/**
	 * Encode buffer in to base32 string.
	 * One symbol contains 5 binary bits, so length of resulting string is length = (8 * buffer.length) / 5. If buffer.length mod 5 != 0, length of resulting
	 * string is extended to extra symbol, so last symbol consist of shorter bit sequence.
	 */
	public static String encode(byte[] buf)
	{
		// number of symbols in resulting string
		int output_length = (buf.length * 8 / 5) + ((buf.length % 5 != 0) ? 1 : 0);
		// Example: 3 bytes give 24 / 5 = 4 plus 1 for the remainder, so 5 symbols.
		char[] encoded = new char[output_length];
		
		// buffer index
		int buffer_index = 0;
		// number of bits already taken from the current byte
		int uneaten_length = 0;
		
		for (int symbol_index = 0; symbol_index < output_length; ++symbol_index)
		{
			// fewer than 5 bits left in the current byte
			if (uneaten_length > 3)
			{
				// remaining low bits of the current byte, completed by bits of the next byte
				int uneaten_value = buf[buffer_index] & (0xFF >> uneaten_length);
				uneaten_length += 5;
				uneaten_length = uneaten_length % 8;
				int eaten_value = uneaten_value << uneaten_length;
				
				// At the last byte there is no next byte, so the final symbol is padded with zero
				// bits.
				if (buffer_index < buf.length - 1)
				{
					eaten_value |= ((buf[buffer_index + 1] & 0xFF)) >> (8 - uneaten_length);
				}
				
				encoded[symbol_index] = ALPHABET[eaten_value];
				++buffer_index;
			}
			else
			{
				// the current byte holds all 5 bits of the symbol
				// move the bit position past this symbol
				uneaten_length += 5;
				// The byte is signed, but the mask below drops any sign-extended bits.
				int eaten_value = buf[buffer_index] >> (8 - uneaten_length);
				// take only 5 bits
				eaten_value &= 0x1F;
				encoded[symbol_index] = ALPHABET[eaten_value];
				uneaten_length = uneaten_length % 8;
				// Advance only when exactly 8 bits of the byte have been used.
				buffer_index += (uneaten_length == 0) ? 1 : 0;
			}
		}
		
		return new String(encoded);
	}
	
	/**
	 * Decodes an IWBase32 string into bytes. Throws on characters outside the alphabet.
	 */
	public static byte[] decode(String input_string) throws Exception
	{
		final char[] encoded = input_string.toCharArray();
		// One extra byte covers partial bits; it is trimmed at the end if unused.
		final int output_length = encoded.length * 5 / 8 + 1;
		final byte[] buf = new byte[output_length];
		
		int buffer_index = 0;
		int filled_length = 0;
		
		for (int symbol_index = 0; symbol_index < encoded.length; symbol_index++)
		{
			byte value;
			
			try
			{
				// Characters at or above 128 fall outside the table and are reported as invalid.
				value = DECODE_TABLE[encoded[symbol_index]];
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				throw new Exception(errorInvalidChar);
			}
			
			if (value == (byte) 255)
			{
				throw new Exception(errorInvalidChar);
			}
			
			if (filled_length <= 3)
			{
				filled_length += 5;
				filled_length = filled_length % 8;
				
				if (filled_length == 0)
				{
					buf[buffer_index] |= value;
					++buffer_index;
				}
				else
				{
					buf[buffer_index] |= (value << (8 - filled_length));
					// The byte is not full yet, so stay on it for the next symbol.
					continue;
				}
			}
			else
			{
				filled_length += 5;
				filled_length = filled_length % 8;
				buf[buffer_index] |= (value >> filled_length);
				
				++buffer_index;
				
				// This guard keeps trailing bits of the last symbol from writing past the buffer.
				if (buffer_index < output_length)
				{
					buf[buffer_index] |= (value << (8 - filled_length));
				}
			}
		}
		
		// Example: 5 symbols give 25 bits, so 3 whole bytes; the spare slot is dropped.
		return (output_length == buffer_index) ? buf : Arrays.copyOf(buf, buffer_index);
	}
}
