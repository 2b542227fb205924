/* Stand-in for the template server's data: the ad config, categories, templates and their media, built from the lists below. */
package templateserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import com.google.gson.GsonBuilder;

public class TemplateCatalogue {
    public record Category(int id, String name) {
    }

    public record Template(int id, String name, String title, int catId, int views, String created, String... colors) {
    }

    // Google's published test ad unit ids.
    public static final Map<String, Object> AD_CONFIG = new LinkedHashMap<>(Map.of(
            "newApp", false,
            "app_pkg", "",
            "admobBannr", "ca-app-pub-3940256099942544/6300978111",
            "admobInter", "ca-app-pub-3940256099942544/1033173712",
            "admobInterSplash", "ca-app-pub-3940256099942544/1033173712",
            "admobNative", "ca-app-pub-3940256099942544/2247696110",
            "admobOpenAds", "ca-app-pub-3940256099942544/9257395921",
            "admob_pub_id", "pub-3940256099942544",
            "adType", "admob"));

    public static final List<Category> CATEGORIES = List.of(
            new Category(1, "Birthday"), new Category(2, "Love"), new Category(3, "Travel"));

    public static final List<Template> TEMPLATES = List.of(
            new Template(1, "birthday_balloons", "Birthday Balloons", 1, 820, "2024-01-04", "#F06292", "#FFD54F"),
            new Template(2, "birthday_cake", "Birthday Cake", 1, 455, "2024-02-11", "#FFB74D", "#F48FB1", "#FFF176"),
            new Template(3, "birthday_party", "Party Night", 1, 1290, "2024-03-20", "#7E57C2", "#26C6DA"),
            new Template(4, "birthday_wishes", "Birthday Wishes", 1, 97, "2024-05-02", "#AED581", "#FF8A65", "#4DD0E1"),
            new Template(5, "birthday_confetti", "Confetti Pop", 1, 610, "2024-06-17", "#FFCA28", "#EC407A"),
            new Template(6, "love_hearts", "Falling Hearts", 2, 1520, "2024-01-21", "#E53935", "#F8BBD0"),
            new Template(7, "love_story", "Our Love Story", 2, 730, "2024-02-14", "#AD1457", "#FCE4EC", "#EF9A9A"),
            new Template(8, "love_rose", "Red Rose", 2, 310, "2024-04-09", "#C62828", "#66BB6A"),
            new Template(9, "love_wedding", "Wedding Day", 2, 980, "2024-05-30", "#FFF8E1", "#D7CCC8", "#F48FB1"),
            new Template(10, "love_anniversary", "Anniversary", 2, 150, "2024-07-08", "#8E24AA", "#F06292"),
            new Template(11, "travel_beach", "Beach Holiday", 3, 1110, "2024-01-12", "#4FC3F7", "#FFE082"),
            new Template(12, "travel_mountain", "Mountain Trip", 3, 265, "2024-03-03", "#558B2F", "#90A4AE", "#E3F2FD"),
            new Template(13, "travel_city", "City Lights", 3, 640, "2024-04-26", "#37474F", "#FFCA28"),
            new Template(14, "travel_road", "Road Trip", 3, 45, "2024-06-05", "#8D6E63", "#FFB300", "#81D4FA"),
            new Template(15, "travel_memories", "Travel Memories", 3, 1380, "2024-07-19", "#00897B", "#B2DFDB"));

    public static final int PAGE_SIZE = 10;
    static final int WIDTH = 360;
    static final int HEIGHT = 640;
    static final int SECONDS_PER_IMAGE = 2;

    private final File mediaDirectory;

    public TemplateCatalogue(File mediaDirectory) {
        this.mediaDirectory = mediaDirectory;
    }

    /** The templates of a category (0 = all) in the order sortBy names, without the loaded ones. */
    public static List<Template> sorted(String sortBy, int catId, Set<Integer> loadedIds) {
        List<Template> result = new ArrayList<>();
        for (Template template : TEMPLATES) {
            if ((catId == 0 || template.catId() == catId) && !loadedIds.contains(template.id())) {
                result.add(template);
            }
        }
        switch (sortBy == null ? "" : sortBy) {
            case "random" -> Collections.shuffle(result);
            case "popular" -> result.sort(Comparator.comparingInt(Template::views).reversed());
            case "oldest" -> result.sort(Comparator.comparing(Template::created));
            default -> result.sort(Comparator.comparing(Template::created).reversed());
        }
        return result;
    }

    public static Template byName(String name) {
        for (Template template : TEMPLATES) {
            if (template.name().equals(name)) {
                return template;
            }
        }
        return null;
    }

    static String imageName(int index) {
        return "image" + (index + 1) + ".png";
    }

    /** The maker's python.json: one looped image input per colour, crossfaded in and joined, with the watermark last. */
    public static String pythonJson(Template template) {
        int count = template.colors().length;
        List<Map<String, Object>> images = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            images.add(Map.of("name", imageName(i), "w", WIDTH, "h", HEIGHT,
                    "prefix", List.of("-loop", "1", "-f", "image2", "-t", String.valueOf(SECONDS_PER_IMAGE), "-i"), "postfix", List.of()));
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("images", images);
        config.put("static_inputs", List.of());
        config.put("video", Map.of("duration", String.valueOf(count * SECONDS_PER_IMAGE * 1000)));
        config.put("e", List.of("-y"));
        config.put("m", List.of("-{pythoncomplex}", filter(count, true)));
        config.put("r", List.of("-map", "[out]"));
        config.put("i", List.of("-map", "[out]", "-map", (count + 1) + ":a"));
        config.put("n", List.of("-r", "25"));
        config.put("g", List.of("-pix_fmt", "yuv420p"));
        config.put("c", List.of("-c:v", "mpeg4"));
        config.put("o", List.of("-shortest"));
        config.put("d", List.of("-t", String.valueOf(count * SECONDS_PER_IMAGE)));
        config.put("s", List.of());
        return new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create().toJson(config);
    }

    // Scales each image to the slot, fades it in, joins them, and overlays the watermark (input count) at the bottom right.
    static String filter(int count, boolean watermark) {
        StringBuilder filter = new StringBuilder();
        StringBuilder joined = new StringBuilder();
        String fade = watermark ? "{pythonf}" : "fade";
        for (int i = 0; i < count; i++) {
            filter.append("[").append(i).append(":v]scale=").append(WIDTH).append(":").append(HEIGHT)
                    .append(",setsar=1,").append(fade).append("=t=in:st=0:d=0.5[v").append(i).append("];");
            joined.append("[v").append(i).append("]");
        }
        filter.append(joined).append("concat=n=").append(count).append(":v=1:a=0");
        if (watermark) {
            filter.append("[base];[").append(count).append(":v]scale=96:32[mark];[base][mark]{pythono}=W-w-16:H-h-16");
        }
        return filter.append("[out]").toString();
    }

    /** A file of the files/ folder: a template's zip or preview (.mp4); null if none. */
    public synchronized byte[] file(String fileName) throws IOException, InterruptedException {
        String name = fileName.substring(0, Math.max(0, fileName.lastIndexOf('.')));
        Template template = byName(name);
        if (template == null) {
            return null;
        }
        File preview = preview(template);
        if (fileName.endsWith(".mp4")) {
            return Files.readAllBytes(preview.toPath());
        }
        if (!fileName.endsWith(".zip")) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("python.json"));
            zip.write(pythonJson(template).getBytes("UTF-8"));
            zip.putNextEntry(new ZipEntry("output.mp4"));
            zip.write(Files.readAllBytes(preview.toPath()));
            for (int i = 0; i < template.colors().length; i++) {
                zip.putNextEntry(new ZipEntry(imageName(i)));
                zip.write(png(template.colors()[i], WIDTH, HEIGHT));
            }
        }
        return bytes.toByteArray();
    }

    static byte[] png(String color, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.decode(color));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    // Renders the template's images without the watermark into its preview video once, with Debian's ffmpeg.
    File preview(Template template) throws IOException, InterruptedException {
        File folder = new File(mediaDirectory, template.name());
        File output = new File(folder, "output.mp4");
        if (output.exists()) {
            return output;
        }
        folder.mkdirs();
        folder.deleteOnExit();
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
        int count = template.colors().length;
        for (int i = 0; i < count; i++) {
            File image = new File(folder, imageName(i));
            Files.write(image.toPath(), png(template.colors()[i], WIDTH, HEIGHT));
            image.deleteOnExit();
            command.addAll(List.of("-loop", "1", "-f", "image2", "-t", String.valueOf(SECONDS_PER_IMAGE), "-i", image.getPath()));
        }
        File partial = new File(folder, "partial.mp4");
        File log = new File(folder, "ffmpeg.log");
        log.deleteOnExit();
        command.addAll(List.of("-filter_complex", filter(count, false), "-map", "[out]", "-r", "25", "-pix_fmt", "yuv420p",
                "-c:v", "mpeg4", "-qscale:v", "5", "-f", "mp4", partial.getPath()));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
        if (process.waitFor() != 0) {
            throw new IOException("ffmpeg failed for " + template.name() + ": " + Files.readString(log.toPath()));
        }
        Files.move(partial.toPath(), output.toPath());
        output.deleteOnExit();
        return output;
    }
}
