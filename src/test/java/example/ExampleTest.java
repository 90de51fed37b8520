/*
 * Checks that redisTemplateForJson writes plain JSON text for both plain and hash values, parses
 * it back into equal maps and lists, and reads missing or empty keys as null.
 */
package example;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class ExampleTest {

    @Autowired
    RedisTemplate<String, Object> redisTemplateForJson;

    @Autowired
    StringRedisTemplate stringRedisTemplate;

    @Test
    void writesAndReadsJson() {
        redisTemplateForJson.opsForValue().set("value", Map.of("a", 1));
        redisTemplateForJson.opsForHash().put("hash", "field", List.of(1, 2));
        // Reading through the string template exposes the raw stored text, which must be exactly
        // this JSON with nothing added.
        assertEquals("{\"a\":1}", stringRedisTemplate.opsForValue().get("value"));
        assertEquals("[1,2]", stringRedisTemplate.opsForHash().get("hash", "field"));
        assertEquals(Map.of("a", 1), redisTemplateForJson.opsForValue().get("value"));
        assertEquals(List.of(1, 2), redisTemplateForJson.opsForHash().get("hash", "field"));
    }

    @Test
    void missingOrEmptyValueReadsAsNull() {
        // Deleting first keeps a key left over from an earlier run from breaking the null check.
        stringRedisTemplate.delete("missing");
        stringRedisTemplate.opsForValue().set("empty", "");
        assertNull(redisTemplateForJson.opsForValue().get("missing"));
        assertNull(redisTemplateForJson.opsForValue().get("empty"));
    }
}
