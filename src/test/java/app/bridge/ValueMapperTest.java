/*
 * Tests ValueMapper, where a kind number picks the transform applied to one input. The transforms
 * format preference entries, answer Result kinds with null or a marker, filter flow elements, make
 * canonical paths, and by default give an empty list.
 */
package app.bridge;

import static org.junit.Assert.*;

import app.collections.EmptyItemList;
import app.context.ContextElement;
import app.flow.FlowElement;
import app.state.EmptyResult;
import app.storage.CanonicalPath;
import java.io.File;
import java.util.AbstractMap.SimpleEntry;
import kotlin.Result;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueMapperTest {
    /**
     * Builds a fresh mapper for every call, so no state carries between cases.
     */
    private static Object map(int kind, Object input) {
        return new ValueMapper(kind).transform(input);
    }

    @Test
    public void formatsPreferenceEntries() {
        PreferenceKey key = new PreferenceKey("volume");
        // An entry renders as two spaces, the key, an equals sign and the value, with byte arrays
        // spelled out as signed numbers.
        assertEquals("  volume = [1, -2]", map(0, new SimpleEntry<>(key, new byte[] {1, -2})));
        assertEquals("  volume = []", map(0, new SimpleEntry<>(key, new byte[0])));
        assertEquals("  volume = null", map(0, new SimpleEntry<>(key, null)));
        assertThrows(NullPointerException.class, () -> map(0, null));
    }

    @Test
    public void resultKindsGiveNullAndMarkers() {
        for (int kind = 1; kind <= 4; kind++) {
            // Kinds 1 to 4 read the input as a Result and give null, and any other input fails the
            // cast.
            assertNull(map(kind, Result.box_impl("x")));
        }
        // Kind 5 returns the marker without reading the input, so null is accepted.
        assertSame(EmptyResult.INSTANCE, map(5, null));
        assertThrows(ClassCastException.class, () -> map(1, "not a result"));
    }

    @Test
    public void keepsOnlyFlowElements() {
        FlowElement flow = new FlowElement() {};
        assertSame(flow, map(6, flow));
        assertNull(map(6, new ContextElement() {}));
    }

    @Test
    public void resolvesCanonicalPaths() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        CanonicalPath path = (CanonicalPath) map(7, new File(dir, "a/./b/../c"));
        // Dot segments are resolved against the canonical directory, so a/./b/../c becomes a/c.
        assertEquals(new File(dir.getCanonicalFile(), "a/c").getAbsolutePath(), path.path);
        assertThrows(NullPointerException.class, () -> map(7, null));
    }

    @Test
    public void otherKindsGiveTheEmptyList() {
        // Kind 9 falls to the default branch, which still rejects null.
        assertSame(EmptyItemList.INSTANCE, map(9, RuntimeEnvironment.getApplication()));
        assertTrue(EmptyItemList.INSTANCE.isEmpty());
        assertThrows(NullPointerException.class, () -> map(9, null));
    }
}
