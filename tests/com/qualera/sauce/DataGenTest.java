package com.qualera.sauce;

import static org.junit.jupiter.api.Assertions.*;

import com.qualera.sauce.datagen.Setup;
import java.nio.file.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @TempDir Path out;

    private Path gather(boolean client) {
        IEventBus bus = BusBuilder.builder().build();
        bus.register(Setup.class);
        DataGenerator gen = new DataGenerator(out);
        bus.post(new GatherDataEvent(gen, CompletableFuture.completedFuture(null), client));
        gen.run();
        return out.resolve("assets/sauce/lang/en_us.json");
    }

    @Test
    void clientDataWritesTheLangFileWithTheTooltipKey() throws Exception {
        assertTrue(Files.readString(gather(true)).contains("\"tooltip.ars_elemental.soul_extraction\": \"Soul extraction success: %s%%\""));
    }

    @Test
    void withoutClientDataNothingIsWritten() {
        assertFalse(Files.exists(gather(false)));
    }
}
