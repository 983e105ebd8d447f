// Stand-in for Handcrafted's couch.
package earth.terrarium.handcrafted.common.block.chair.couch;

import earth.terrarium.handcrafted.common.block.SittableBlock;

public class ExpandableCouchBlock extends SittableBlock {
}
