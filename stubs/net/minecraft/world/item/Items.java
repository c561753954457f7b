// Stand-in of the host (Minecraft 1.19): the vanilla items the mod uses.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42740_ = new Item(new Item.Properties().m_41487_(1));
}
