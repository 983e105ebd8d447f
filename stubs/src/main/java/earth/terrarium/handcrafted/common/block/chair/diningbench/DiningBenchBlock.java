// Stand-in for Handcrafted's dining bench.
package earth.terrarium.handcrafted.common.block.chair.diningbench;

import earth.terrarium.handcrafted.common.block.SittableBlock;

public class DiningBenchBlock extends SittableBlock {
}
