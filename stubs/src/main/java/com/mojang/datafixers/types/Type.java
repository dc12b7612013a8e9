// Plain stand-in for DataFixerUpper's com.mojang.datafixers.types.Type, not DataFixerUpper's code.
package com.mojang.datafixers.types;

/** Only named by TileEntityType.Builder's build, which the mods call with null. */
public abstract class Type<A> {
}
