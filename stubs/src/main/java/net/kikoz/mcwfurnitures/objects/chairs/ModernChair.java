// Stand-in for Macaw's Furniture modern chair.
package net.kikoz.mcwfurnitures.objects.chairs;

import net.kikoz.mcwfurnitures.objects.Chair;

public class ModernChair extends Chair {
}
