/*
 * Lazily builds one shared five-thread pool; destroy shuts it down and nulls it so a later
 * getPools creates another.
 */
package andr.members1.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MPools {
    private static ExecutorService pools;

    public static ExecutorService getPools(){
        if(pools==null){
            pools=Executors.newFixedThreadPool(5);
        }
        return pools;
    }
    public static void destroy(){
        pools.shutdown();
        pools=null;
    }
}
