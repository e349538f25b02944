package com.face.projector.adapter;

/**
 * The swatches of the text dialog and of the sticker colour strip.
 */
public class ColorPalette {
    /**
     * Text and background colours. "#123123" and "#f2f1f0" are markers that the editor answers
     * with the colour picker or a cleared background instead of applying them.
     */
    public static String[] colors = {"#123123", "#f2f1f0", "#FFFFFF", "#000000", "#FF0000", "#00C853",
            "#2962FF", "#FFD600", "#00B8D4", "#D500F9", "#FF6D00", "#6D4C41", "#9E9E9E", "#F48FB1"};

    /**
     * Hair colours, one for each hair_color_N swatch: hair_color_N uses index N-1.
     */
    public static String[] hairColors = {"#000000", "#1C1C1C", "#2B1B17", "#3B2F2F", "#4B3621",
            "#5C4033", "#6F4E37", "#7B3F00", "#8B4513", "#A0522D", "#A52A2A", "#B5651D", "#C68642",
            "#D2691E", "#CD853F", "#DEB887", "#E1C16E", "#F0E68C", "#FAF0BE", "#FFF5E1", "#B22222",
            "#8B0000", "#FF4500", "#808080", "#A9A9A9", "#C0C0C0", "#FFFFFF", "#4169E1", "#800080",
            "#FF69B4"};
}
