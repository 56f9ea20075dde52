// Stand-in for Forge's interface of what can be written as NBT.
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {

    T serializeNBT();
}
