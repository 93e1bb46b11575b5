// Makes the app's placeholder art (not part of the app; its PNGs are committed):
//   java scripts/Placeholders.java
// One solid shape each, in the colour the placeholder had as an XML shape, at twice its dp size into
// res/drawable-xhdpi (so layouts keep their sizes); a button's shape carries one short word. Backgrounds
// with round corners become nine-patches that stretch like the shapes did and add no padding (their
// corner radius kept small enough for the short views they back).
import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Every output path is built from RES, which is relative, so the script must run from the folder
 * holding src/main/res; ImageIO replaces any PNG already at a path.
 */
public class Placeholders {
    static final String RES = "src/main/res/";

    public static void main(String[] args) throws Exception {
        // Backgrounds the code sets (nine-patch, corner radius in dp).
        patch("bg_btn_big", 0x33FFFFFF, 12);
        // A 12 dp radius gives a 24 px corner and a 50 px square shape; the fixed corners take 48
        // px (24 dp) of each side of the view it backs.
        patch("bg_btn_selected", 0xFFFF8A00, 12);
        patch("bg_radio_item_selected", 0xFF1E5F8C, 8);
        patch("bg_radio_item_unselected", 0x33FFFFFF, 8);
        patch("bg_radio_item_unselected2", 0x1AFFFFFF, 8);
        // Buttons: the top bar, the player, the hearts, the side tabs, the detail's buttons.
        icon("main_ic_back", "oval", 0xFFB0BEC5, 32, 32, "Back");
        // A round shape gets arcs half its size, so 32 dp becomes a 64 px square with 16 px corner
        // radii.
        icon("main_ic_search", "round", 0xFF4FC3F7, 32, 32, "Search");
        // 48 dp at scale 2 is 96 px; this green gives a light value of about 0.53, under 0.6, so
        // its word is drawn white.
        icon("ic_play", "oval", 0xFF2EB872, 48, 48, "Play");
        icon("ic_pause", "rect", 0xFFF5A623, 48, 48, "Pause");
        // Rings always get white text, whatever their colour, because the inside of the ring is
        // the dark background.
        icon("icon_loading_playbtn", "ring", 0xFF9B9B9B, 48, 48, "Wait");
        // Pure white gives a light value of 1.0, so the word is near-black; the grey on the next
        // line gives 85/255, about 0.33, and white text.
        icon("ic_previous", "rect", 0xFFFFFFFF, 48, 48, "Prev");
        icon("ic_un_previous", "rect", 0xFF555555, 48, 48, "Prev");
        icon("ic_next", "rect", 0xFFFFFFFF, 48, 48, "Next");
        icon("ic_un_next", "rect", 0xFF555555, 48, 48, "Next");
        icon("ic_fav_solid", "oval", 0xFFE53935, 48, 48, "Fav");
        icon("ic_fav_hollow1", "ring", 0xFFE53935, 48, 48, "Fav");
        // 20 dp becomes 40 px, so the font starts at round(40 * 0.42) = 17 before any shrinking.
        icon("ic_fav_solid2", "oval", 0xFFE53935, 20, 20, "Fav");
        icon("ic_fav_hollow2", "oval", 0xFF9E9E9E, 20, 20, "Fav");
        icon("icon_net_radio", "oval", 0xFF289DEB, 48, 48, "Radio");
        icon("icon_local_fm_d", "oval", 0xFF8E24AA, 48, 48, "FM");
        icon("icon_eqsound_fm_d", "oval", 0xFF00897B, 48, 48, "EQ");
        // The limit for a 96 px oval is 0.86 * 96 = 82.56 px, so a long word like this one is
        // shrunk from 40 in 0.5 steps until it fits.
        icon("icon_setting_d", "oval", 0xFFFFB300, 48, 48, "Settings");
        icon("icon_all_radio_type", "oval", 0xFF26A69A, 34, 34, "All");
        icon("icon_all_radio", "oval", 0xFFFFB300, 34, 34, "Posters");
        icon("ic_show_content_btn", "oval", 0xFF7E57C2, 34, 34, "Home");
        icon("ic_close", "rect", 0xFF5A5F6B, 28, 28, "Close");
        // Other art the code shows.
        icon("ic_green_plus", "rect", 0xFF25C264, 11, 11, null);
        // 11 by 1 dp becomes a 22 by 2 px bar.
        icon("ic_green_minus", "rect", 0xFF25C264, 11, 1, null);
        icon("ic_play_front", "oval", 0xFF2ECC71, 32, 32, null);
        icon("ic_warning", "oval", 0xFFFFB300, 13, 13, null);
        icon("icon_warning_red", "oval", 0xFFE53935, 13, 13, null);
        icon("icon_success", "oval", 0xFF43A047, 64, 64, null);
        icon("image_contact_online", "rect", 0xFF1E88E5, 120, 120, null);
        icon("location", "oval", 0xFFE0483E, 16, 16, null);
        icon("qrcode_placeholder", "rect", 0xFFB0B6C2, 200, 200, null);
        icon("radio_image_default", "rect", 0xFF607D8B, 48, 48, null);
        icon("state_empty", "oval", 0xFF9E9E9E, 96, 96, null);
        icon("state_error", "oval", 0xFFD32F2F, 96, 96, null);
        // The search results' hearts (mipmap, 48 px).
        write(draw("oval", 0xFFE53935, 48, 48, 1, "Fav"), RES + "mipmap/ic_fav_solid.png");
        write(draw("oval", 0xFF9E9E9E, 48, 48, 1, "Fav"), RES + "mipmap/ic_fav_hollow.png");
    }

    /**
     * Always scale 2 into drawable-xhdpi, where 2 px make 1 dp, so the PNG shows at the dp size
     * given.
     */
    static void icon(String name, String shape, int argb, int dpW, int dpH, String word) throws Exception {
        write(draw(shape, argb, dpW, dpH, 2, word), RES + "drawable-xhdpi/" + name + ".png");
    }

    /**
     * Any shape string other than oval, round or ring falls to the default and fills the whole
     * rectangle, which is what "rect" relies on.
     */
    static BufferedImage draw(String shape, int argb, int dpW, int dpH, int scale, String word) {
        int w = dpW * scale, h = dpH * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        Color color = new Color(argb, true);
        g.setColor(color);
        // The ring stroke is 3 dp wide, so 6 px at scale 2.
        float ring = 3f * scale;
        switch (shape) {
            case "oval" -> g.fill(new Ellipse2D.Float(0, 0, w, h));
            case "round" -> g.fill(new RoundRectangle2D.Float(0, 0, w, h, w / 2f, h / 2f));
            case "ring" -> {
                g.setStroke(new BasicStroke(ring));
                // A stroke is centred on its path, so insetting by half its width keeps it inside:
                // for 96 px the ellipse spans 3 to 93 and the 6 px stroke covers 0 to 96.
                g.draw(new Ellipse2D.Float(ring / 2, ring / 2, w - ring, h - ring));
            }
            default -> g.fillRect(0, 0, w, h);
        }
        if (word != null) {
            // Dark text on light shapes, white on dark ones and inside rings (the app's backgrounds are dark).
            double light = (0.299 * color.getRed() + 0.587 * color.getGreen() + 0.114 * color.getBlue()) / 255;
            g.setColor(!shape.equals("ring") && light > 0.6 ? new Color(0xFF212121, true) : Color.WHITE);
            // The starting size is 42% of the image height, rounded to a whole point size for the
            // font.
            float size = h * 0.42f;
            Font font = new Font("DejaVu Sans Condensed", Font.BOLD, Math.round(size));
            // Shrunk until the word fits inside the shape.
            while (g.getFontMetrics(font).stringWidth(word) > w * (shape.equals("oval") || shape.equals("ring") ? 0.86 : 0.94)) {
                font = font.deriveFont(font.getSize2D() - 0.5f);
            }
            g.setFont(font);
            FontMetrics fm = g.getFontMetrics();
            // x centres the measured width; y places the line box's top at (h - height) / 2 and
            // adds the ascent to reach the baseline, so the line is centred vertically.
            g.drawString(word, (w - fm.stringWidth(word)) / 2f, (h - fm.getHeight()) / 2f + fm.getAscent());
        }
        g.dispose();
        return img;
    }

    /** A round-cornered background as a nine-patch: corners fixed, the middle stretches, no padding. */
    static void patch(String name, int argb, int radiusDp) throws Exception {
        // r is the corner radius in px at xhdpi; the extra 2 px between the two corners become the
        // stretchable middle, so 12 dp gives r = 24 and side = 50.
        int r = radiusDp * 2, side = 2 * r + 2;
        BufferedImage shape = new BufferedImage(side, side, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = shape.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(argb, true));
        // Arc width and height are diameters, so 2r gives corners of radius r that meet the two
        // straight middle pixels.
        g.fill(new RoundRectangle2D.Float(0, 0, side, side, 2 * r, 2 * r));
        g.dispose();
        // Two px larger than the shape, leaving a one-pixel transparent frame for the nine-patch
        // markers drawn in its outer rows and columns.
        BufferedImage img = new BufferedImage(side + 2, side + 2, BufferedImage.TYPE_INT_ARGB);
        Graphics2D p = img.createGraphics();
        p.drawImage(shape, 1, 1, null);
        p.dispose();
        int black = 0xFF000000;
        // For r = 24 this marks 25 and 26 in the top row and left column, which after the 1 px
        // offset are shape pixels 24 and 25, the straight part between corners.
        for (int i = r + 1; i <= r + 2; i++) {           // stretch: the two middle rows and columns
            img.setRGB(i, 0, black);
            img.setRGB(0, i, black);
        }
        // The bottom row and right column are marked from 1 to side, across the whole shape, so
        // the content area is all of it and no padding is added.
        for (int i = 1; i <= side; i++) {                 // content: all of it (no padding)
            img.setRGB(i, side + 1, black);
            img.setRGB(side + 1, i, black);
        }
        // The .9.png suffix is what makes the Android build read the marker frame as a nine-patch.
        write(img, RES + "drawable-xhdpi/" + name + ".9.png");
    }

    static void write(BufferedImage img, String path) throws Exception {
        // Creates the res folders first, since ImageIO writes only into a folder that already
        // exists.
        new File(path).getParentFile().mkdirs();
        ImageIO.write(img, "png", new File(path));
    }
}
