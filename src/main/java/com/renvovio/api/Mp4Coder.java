/*
 * Records a clip as raw H.264 and AAC files and muxes them into an MP4. start opens both files in
 * append mode and asks the encoder to force an I-frame; cacheH264 and cachePCM append to them
 * while open. stop closes the files, snapshots the recording state and muxes on another thread
 * with mp4parser, deleting the raw files and optionally rotating the result. cacheH264 discards
 * video until a buffer beginning with an SPS arrives, so the stream starts at a decodable point.
 */
package com.renvovio.api;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.TrackHeaderBox;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.googlecode.mp4parser.authoring.tracks.h264.H264TrackImpl;
import com.googlecode.mp4parser.util.Matrix;
import com.googlecode.mp4parser.util.Path;
import com.sinaapp.bashell.VoAACEncoder;
import com.jaldezo.model_base.util.ThreadUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Arrays;

public class Mp4Coder {

    private String TAG = "Mp4Coder>>";

    /**
     * startTime is set by the first written video buffer and reciveNum counts written buffers;
     * start resets both.
     */
    private long startTime = 0;
    private int reciveNum = 0;
    private boolean hasIFrameHead = false;

    private String filePath;
    private String h264Path;
    private String aacPath;

    private FileOutputStream h264Fos;
    private FileOutputStream aacFos;

    public VoAACEncoder aacEncoder;

    public Mp4Coder() {
        aacEncoder = new VoAACEncoder();
        // Input given to cachePCM has to match the format this Init call sets up.
        aacEncoder.Init(16000, 32000, (short) 1, (short) 1);
    }

    /**
     * Path.getPath returns the first tkhd box, which is the video track because encodeMP4 adds it
     * first. Only the track matrix changes, with no re-encoding; orientations other than 90, 180
     * or 270 reset it to identity. The result is written to outFile, which then replaces the input
     * file under its old name.
     */
    public static void rotateMp4(File file, File outFile, int orientation) throws IOException {
        IsoFile isoFile = new IsoFile(file.getAbsolutePath());
        FileOutputStream fos = new FileOutputStream(outFile.getAbsolutePath());
        FileChannel fc = fos.getChannel();
        TrackHeaderBox thb = (TrackHeaderBox) Path.getPath(isoFile, "moov/trak/tkhd");
        switch (orientation) {
            case 90:
                thb.setMatrix(Matrix.ROTATE_90);
                break;
            case 180:
                thb.setMatrix(Matrix.ROTATE_180);
                break;
            case 270:
                thb.setMatrix(Matrix.ROTATE_270);
                break;
            default:
                thb.setMatrix(Matrix.ROTATE_0);
                break;
        }
        isoFile.writeContainer(fc);
        fos.close();
        isoFile.close();

        String oldPath = file.getAbsolutePath();
        file.delete();
        outFile.renameTo(new File(oldPath));
    }

    /**
     * Buffers are dropped until the first one that begins with an SPS; after that every buffer is
     * appended. The method returns true even when it skipped the write, and false when the write fails. Buffers shorter
     * than 5 bytes are rejected.
     */
    public boolean cacheH264(byte[] bytes) {
        if (bytes == null || bytes.length < 5 || h264Fos == null) {
            return false;
        }
        // Once an SPS-led buffer is seen, hasIFrameHead stays true until stop, so every later
        // buffer is written whatever its type.
        int isIframeType = this.checkIFrame(bytes);
        if (isIframeType > 0 && !this.hasIFrameHead) {
            this.hasIFrameHead = true;
        }
        try {
            if (this.hasIFrameHead) {
                if (isIframeType == 2) { //四个字节的补全，保证数据的正常读写
                    this.h264Fos.write(new byte[]{0x00});
                }
                this.reciveNum++;
                // Setting this on the first written buffer makes the clip duration count from the
                // first accepted frame, not from start.
                if (this.startTime == 0) {
                    this.startTime = System.currentTimeMillis();
                }
                if (h264Fos != null) {
                    h264Fos.write(bytes);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    // Returns 1 for an SPS NAL unit after a 4-byte start code, 2 after a 3-byte start code, -1 otherwise
    private int checkIFrame(byte[] bytes) {
        // Requiring more than 5 bytes means a buffer of exactly 5 bytes passes cacheH264's check
        // but returns -1. Example: 00 00 00 01 67 … gives 1, 00 00 01 67 … gives 2.
        if (bytes != null && bytes.length > 5) {
            if (bytes[0] == 0x00 && bytes[1] == 0x00 && bytes[2] == 0x00 && bytes[3] == 0x01 && bytes[4] == 0x67) {
                return 1;
            } else if (bytes[0] == 0x00 && bytes[1] == 0x00 && bytes[2] == 0x01 && bytes[3] == 0x67) {
                return 2;
            }
        }
        return -1;
    }

    //录制音频
    public boolean cachePCM(byte[] bytes, int length) {
        if (bytes == null || length <= 0 || aacFos == null) {
            return false;
        }
        // The copy trims the array to length, because the encoder receives the whole array.
        byte[] p = Arrays.copyOf(bytes, length);
        byte[] bts = aacEncoder.Enc(p);
        try {
            if (aacFos != null && bts != null) {
                aacFos.write(bts);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns false while a recording is already open. filePath has no extension and becomes the
     * MP4 path; because of append mode, leftover raw files with the same name are extended, not
     * replaced.
     */
    public boolean start(String ls_zed_path, String photoGraphTime, Jpeg2H264Encoder encoder) {
        if (h264Fos == null) {
            this.filePath = ls_zed_path + photoGraphTime;
            File rDir = new File(ls_zed_path);
            if (!rDir.exists()) {
                rDir.mkdirs();
            }
            reciveNum = 0;
            startTime = 0;
            h264Path = ls_zed_path + photoGraphTime + ".h264";
            aacPath = ls_zed_path + photoGraphTime + ".aac";

            File h264File = new File(h264Path);

            File aacFile = new File(aacPath);

            try {
                h264Fos = new FileOutputStream(h264File, true);
                aacFos = new FileOutputStream(aacFile, true);
                if (encoder != null) {
                    encoder.setForceIFrame();
                }
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * The mux runs later on another thread with h264Path, aacPath, reciveNum, startTime and
     * filePath as they were when stop was called.
     */
    public boolean stop(int orientation) {
        if (this.h264Fos != null) {
            try {
                this.h264Fos.flush();
                this.h264Fos.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            try {
                // aacFos is opened together with h264Fos in start, so it is non-null here.
                this.aacFos.flush();
                this.aacFos.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }

            this.h264Fos = null;
            this.aacFos = null;
            this.hasIFrameHead = false;
            final String muxH264Path = h264Path;
            final String muxAacPath = aacPath;
            final int muxFrames = reciveNum;
            final long muxStartTime = startTime;
            final String muxFilePath = filePath;

            ThreadUtils.doOnThread(new ThreadUtils.ThreadTask() {
                @Override
                public void doOnThread() {
                    try {
                        // The frame count is passed as frameRate and whole elapsed seconds as
                        // frametick, measured when this task runs. Example: 240 buffers over 20 s
                        // give 240 and 20.
                        encodeMP4(muxH264Path, muxAacPath, orientation, muxFrames, (int) ((System.currentTimeMillis() - muxStartTime) / 1000));
                        notifyEncodeComplete(muxFilePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return true;
        }
        return false;
    }

    /**
     * Afterwards aacEncoder is null, so cachePCM must not run while a recording is still open.
     */
    public void releaseAACEncoder() {
        if (aacEncoder != null) {
            aacEncoder.Uninit();
        }
        aacEncoder = null;
    }

    private void notifyEncodeComplete(String path) {
        System.out.println("MP4地址：" + path);
    }

    /**
     * H264TrackImpl treats frameRate as timescale and frametick as sample duration, so each frame
     * lasts frametick/frameRate seconds: 20/240 s, i.e. 12 fps, for the example above. A missing
     * H.264 file returns silently, and a missing or empty AAC file gives a video-only MP4.
     */
    private void encodeMP4(String h264Path, String aacPath, int orientation, int frameRate, int frametick) throws Exception {
        System.out.println("264地址：" + h264Path);
        System.out.println("aac地址：" + aacPath);
        System.out.println("frameRate：" + frameRate + "     frametick：" + frametick + "    " + orientation);

        // Stripping ".h264" reproduces the extensionless path that start stored in filePath.
        String filePath = h264Path.substring(0, h264Path.length() - ".h264".length());
        File h264File = new File(h264Path);
        File aacFile = new File(aacPath);
        if (!h264File.exists()) {
            return;
        }

        FileDataSourceImpl h264Channel = new FileDataSourceImpl(h264File);

        FileDataSourceImpl aacChannel = null;
        if (aacFile.exists() && aacFile.length() > 0) {
            aacChannel = new FileDataSourceImpl(aacPath);
        }
        H264TrackImpl h264Tract = new H264TrackImpl(h264Channel, "eng", frameRate, frametick);
        Movie movie = new Movie();
        movie.addTrack(h264Tract);

        if (aacChannel != null) {
            AACTrackImpl aacTract = new AACTrackImpl(aacChannel);
            movie.addTrack(aacTract);
        }
        Container out = new DefaultMp4Builder().build(movie);

        FileOutputStream fos = new FileOutputStream(new File(filePath));

        FileChannel fc = fos.getChannel();
        out.writeContainer(fc);
        fc.close();
        h264Channel.close();
        if (aacChannel != null) {
            aacChannel.close();
        }
        // The raw files are deleted only after the MP4 was written; an exception earlier leaves
        // them on disk.
        h264File.delete();
        aacFile.delete();

        if (orientation != 0) {
            rotateMp4(new File(filePath), new File(filePath + "_cache"), orientation);
        }
    }

}
