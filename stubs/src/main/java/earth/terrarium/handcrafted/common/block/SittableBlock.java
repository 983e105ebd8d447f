// Stand-in for Handcrafted's SittableBlock.
package earth.terrarium.handcrafted.common.block;

public class SittableBlock extends SimpleEntityBlock {
}
