package net.minecraft;

// Stand-in for CreateWorldScreen.
public class class_525 extends class_437 { }
