/*
 * Pairs a result slot with a one-shot latch: tile is set first, then the latch is counted down
 * once.
 */
package maps;

import java.util.concurrent.CountDownLatch;

import tiles.Tile;

/** A pending tile lookup; latch opens when the answer is in. */
public class TileRequest {
    public Tile tile;
    public final CountDownLatch latch = new CountDownLatch(1);
}
