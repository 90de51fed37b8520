/*
 * Stores the arguments after the first as a list under the key named by the first argument, then
 * prints the value read back.
 */
package example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.data.redis.core.RedisTemplate;

import java.util.Arrays;

/**
 * 示例：把参数中的值存入key，读出后打印
 */
@SpringBootApplication
public class Example {

    public static void main(String[] args) {
        try (var context = SpringApplication.run(Example.class)) {
            var template = context.getBean("redisTemplateForJson", RedisTemplate.class);
            // Needs at least one argument; with only one, an empty list is stored.
            template.opsForValue().set(args[0], Arrays.asList(args).subList(1, args.length));
            System.out.println(template.opsForValue().get(args[0]));
        }
    }
}
