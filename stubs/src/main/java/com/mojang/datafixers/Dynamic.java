// Plain stand-in for DataFixerUpper's com.mojang.datafixers.Dynamic, not DataFixerUpper's code.
package com.mojang.datafixers;

/** Only named by the config factories the features and carvers are built with. */
public class Dynamic<T> {
}
