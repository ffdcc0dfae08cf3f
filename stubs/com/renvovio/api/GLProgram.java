// Stand-in for the IVIEWS/Lancens P2P AV SDK (vendor classes and JNI libraries not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.renvovio.api;

import java.nio.ByteBuffer;

/**
 * The SDK's OpenGL YUV program. There is no renderer here: it keeps its state (built, buffers,
 * last frame size) and draws nothing.
 */
public class GLProgram {
    private final int position;
    private boolean built;
    private float[] vertices;
    private int width, height;

    public GLProgram(int position) {
        this.position = position;
    }

    public boolean isProgramBuilt() {
        return built;
    }

    public void buildProgram() {
        built = true;
    }

    public void createBuffers(float[] vertices) {
        this.vertices = vertices;
    }

    public void buildTextures(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void drawFrame() {
    }
}
