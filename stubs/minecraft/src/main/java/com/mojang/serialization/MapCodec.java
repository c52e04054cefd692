package com.mojang.serialization;

// Stand-in for DataFixerUpper's MapCodec. Nothing in the project decodes, so it keeps only what it would decode into.
public record MapCodec<A>(Object constructor) {
}
