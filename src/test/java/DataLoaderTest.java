/*
 * Checks that the loader splits a stream into name and score pairs at colons, semicolons, commas,
 * slashes and whitespace, with the blank line adding nothing.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

public class DataLoaderTest{
	@Test
	public void separatorsSplitPairsAndStudentNumbersAreAliases(){
		DataLoader loader = new DataLoader(null);
		loader.parseStream(new DataInputStream(new ByteArrayInputStream(
			"falcon: 88.5; 20417, 78\n\nwren/59.25\n".getBytes())));
		// 20417 is kept as a name because it comes first in its pair.
		assertEquals("[falcon, 20417, wren]", loader.getNames().toString());
		assertEquals("[88.5, 78.0, 59.25]", loader.getValues().toString());
	}
}
