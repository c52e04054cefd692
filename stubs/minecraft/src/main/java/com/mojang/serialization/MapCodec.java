package com.mojang.serialization;

// Stand-in for DataFixerUpper's MapCodec; nothing decodes, so it keeps only what it would decode into.
public record MapCodec<A>(Object constructor) {
}
