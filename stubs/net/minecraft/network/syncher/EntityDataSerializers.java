// Stand-in of the host (Minecraft 1.19): the serializers of synced values.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() {};
}
