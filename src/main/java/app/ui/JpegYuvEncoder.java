/*
 * Turns the camera image in an EncodeRequest into JPEG bytes plus metadata. process casts the
 * generic input and calls encode, which branches on the input format. A YUV_420_888 image is
 * compressed through an NV21 YuvImage cut to the crop rect, with Exif written into the same
 * stream. A JPEG image is passed through with its metadata, and any other format throws. The input
 * ImageProxy is closed once encoding ends, whatever the outcome, so callers must not use it
 * afterwards.
 */
package app.ui;

import androidx.camera.core.ImageProxy;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.internal.utils.ImageUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * 将 YUV_420_888 图像编码为 JPEG 的类。
 * <p>如果输入图像已经是 JPEG 格式，则仅进行转换，不进行重新编码。
 */
final class JpegYuvEncoder implements Transformer {

    @Override
    public Object process(Object input) throws ImageCaptureException {
        // Any input that is not an EncodeRequest fails here with a ClassCastException.
        EncodeRequest encodeRequest = (EncodeRequest) input;
        return encode(encodeRequest);
    }

    /**
     * 对编码请求进行处理，将输入图像转换为 JPEG 格式。
     *
     * @param request 包含输入图像和相关信息的编码请求。
     * @return 经过处理后的结果，包括输出数据和相关的元数据。
     * @throws ImageCaptureException 如果编码过程中发生错误。
     */
    public ProcessingResult<byte[]> encode(EncodeRequest request) throws ImageCaptureException {
        ProcessingResult<byte[]> jpegResult;
        try {
            // Both branches run inside the try, so the proxy is still open while they read its
            // data, and the finally block closes it even when an unknown format throws.
            ProcessingResult<ImageProxy> inputProcessingResult = request.getInput();
            switch (inputProcessingResult.getFormat()) {
                case ImageFormat.YUV_420_888:
                    // 编码输入图像为 JPEG 格式
                    jpegResult = encodeYuv(request);
                    break;
                case ImageFormat.JPEG:
                    // 直接转换为 byte[] 数据并返回
                    jpegResult = passThroughJpeg(request);
                    break;
                default:
                    throw new IllegalArgumentException(
                            "Unexpected format: " + inputProcessingResult.getFormat());
            }
        } finally {
            // 无论编码成功与否，都关闭输入的 ImageProxy。
            request.getInput().getData().close();
        }
        return jpegResult;
    }

    /**
     * 对 JPEG 格式的图像进行直通处理。
     *
     * @param request 包含输入图像和相关信息的编码请求。
     * @return 经过处理后的结果，包括输出数据和相关的元数据。
     */
    private ProcessingResult<byte[]> passThroughJpeg(EncodeRequest request) {
        ProcessingResult<ImageProxy> inputProcessingResult = request.getInput();
        // Exif must be present on a JPEG input, because requireNonNull throws on a missing value.
        // The format is set to JPEG and every other field is copied from the input.
        return ProcessingResult.of(ImageUtil.IconCompatParcelizer(inputProcessingResult.getData()),
                Objects.requireNonNull(inputProcessingResult.getExifData()),
                ImageFormat.JPEG,
                inputProcessingResult.getSize(),
                inputProcessingResult.getCropRect(),
                inputProcessingResult.getRotationDegrees(),
                inputProcessingResult.getTransformMatrix(),
                inputProcessingResult.getOptions());
    }

    /**
     * 对 YUV_420_888 格式的图像进行编码。
     *
     * @param request 包含输入图像和相关信息的编码请求。
     * @return 经过处理后的结果，包括输出数据和相关的元数据。
     * @throws ImageCaptureException 如果编码过程中发生错误。
     */
    private ProcessingResult<byte[]> encodeYuv(EncodeRequest request) throws ImageCaptureException {
        ProcessingResult<ImageProxy> inputProcessingResult = request.getInput();
        ImageProxy yuvImage = inputProcessingResult.getData();
        Rect cropRect = inputProcessingResult.getCropRect();

        // 使用 NV21 格式的 YuvImage 进行编码
        byte[] nv21Bytes = ImageUtil.write(yuvImage);
        // The YuvImage spans the full image width and height; cropping happens later through the
        // crop rect given to compressToJpeg.
        YuvImage nv21Image = new YuvImage(nv21Bytes, ImageFormat.NV21, yuvImage.getWidth(),
                yuvImage.getHeight(), null);

        // The direct buffer holds twice the crop's pixel count in bytes; for a 640x480 crop that
        // is 640*480*2 = 614400 bytes.
        ByteBuffer outputByteBuffer =
                ByteBuffer.allocateDirect(cropRect.width() * cropRect.height() * 2);
        ByteBufferOutputStream outputStream = new ByteBufferOutputStream(outputByteBuffer);
        // Exif built from the image and its rotation is written ahead of the compressed data, so
        // the output JPEG carries that rotation.
        ExifOutputStream exifOutputStream =
                new ExifOutputStream(outputStream, ExifData.read(yuvImage,
                        inputProcessingResult.getRotationDegrees()));
        nv21Image.compressToJpeg(cropRect, request.getJpegQuality(), exifOutputStream);

        // Only the bytes actually written are copied out, not the whole allocated buffer.
        byte[] data = toByteArray(outputByteBuffer);

        // The output is already cropped, so its size equals the crop size and its crop rect starts
        // at 0,0; a 100,50 to 740,530 crop gives a 640x480 size and a rect of 0,0,640,480. The
        // transform matrix is derived from the input matrix and the crop rect, and the rotation is
        // kept.
        return ProcessingResult.of(data,
                extractExif(data),
                ImageFormat.JPEG,
                new Size(cropRect.width(), cropRect.height()),
                new Rect(0, 0, cropRect.width(), cropRect.height()),
                inputProcessingResult.getRotationDegrees(),
                TransformUtils.transformRect(inputProcessingResult.getTransformMatrix(), cropRect),
                inputProcessingResult.getOptions());
    }

    /**
     * 将 ByteBuffer 中已写入的内容转换为 byte[] 数组。
     *
     * @param value ByteBuffer 对象。
     * @return 转换后的 byte[] 数组。
     */
    private static byte[] toByteArray(ByteBuffer value) {
        // After writing, position equals the byte count; writing 5000 bytes gives position 5000,
        // rewind moves back to 0, and get copies exactly those 5000 bytes.
        int valueLength = value.position();
        byte[] bytes = new byte[valueLength];
        value.rewind();
        value.get(bytes, 0, valueLength);
        return bytes;
    }

    /**
     * 从字节数组中提取 Exif 信息。
     *
     * @param data 字节数组。
     * @return 提取的 Exif 信息。
     * @throws ImageCaptureException 如果提取过程中发生错误。
     */
    private static ExifInfo extractExif(byte[] data) throws ImageCaptureException {
        try {
            // The Exif is read back from the finished JPEG, so the result reports what was
            // actually encoded.
            return ExifInfo.parse(new ByteArrayInputStream(data));
        } catch (IOException e) {
            // An IOException is wrapped in an ImageCaptureException with error code 0, keeping the
            // cause attached.
            throw new ImageCaptureException(0,
                    "Failed to extract Exif from YUV-generated JPEG", e);
        }
    }

    /**
     * JPEG YUV 编码器的编码请求。
     */
    abstract static class EncodeRequest {
        /** 获取输入图像。
         * @return 输入图像。
         */
        abstract ProcessingResult<ImageProxy> getInput();

        /**
         * 获取 JPEG 质量。
         * @return JPEG 质量。
         */
        abstract int getJpegQuality();

        /**
         * Wraps the input and JPEG quality in an EncodeRequestImpl; the quality is later passed to
         * compressToJpeg.
         */
        static EncodeRequest create(ProcessingResult<ImageProxy> input, int jpegQuality) {
            return new EncodeRequestImpl(input, jpegQuality);
        }
    }
}
