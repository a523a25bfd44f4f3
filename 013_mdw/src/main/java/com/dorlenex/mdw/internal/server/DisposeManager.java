package com.dorlenex.mdw.internal.server;

import com.dorlenex.mdw.server.utils.Cache;
import com.dorlenex.mdw.server.utils.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Owns server cleanup: disposes every registered Disposable once, and cleans registered Caches
 * every 5 seconds.
 */
public class DisposeManager implements Disposable {
   
   /**
    * Disposables to be cleaned at dispose
    */
   private final ConcurrentLinkedQueue<Disposable> disposables = new ConcurrentLinkedQueue<Disposable>();

   /**
    * Independent thread used to clear Caches periodically.
    */
   private final CacheCleaner cacheCleaner = new CacheCleaner();
   
   /**
    * Constructing an instance starts the cleaner thread at once, with no context class loader.
    */
   DisposeManager() {
      Thread t = new Thread(cacheCleaner, "MDWorkbench Cache Manager");
      t.setContextClassLoader(null);
      t.start();
   }
   
   /**
    * Register an Object that implements {@link Disposable} to be cleaned later.
    * If the object is a {@link Cache}, it will be cleaned periodically.
    * @param object the object to register
    */
   public void add(Object object) {
      // An object can be both. A Cache that is not Disposable is cleaned periodically but never
      // disposed.
      if (object instanceof Disposable) {
         disposables.add((Disposable)object);
      }
      if (object instanceof Cache) {
         cacheCleaner.add((Cache<?, ?>)object);
      }
   }
   
   /**
    * Remove a disposable object from this instance.
    * @param disposable the {@link Disposable} to unregister
    */
   public void remove(Disposable disposable) {
      disposables.remove(disposable);
      if (disposable instanceof Cache) {
         cacheCleaner.remove((Cache<?, ?>)disposable);
      }
   }
   
   @Override
   public void dispose() {
      // The cleaner loop is stopped before disposal. Copying then clearing leaves the queue empty,
      // and objects added during the loop are not disposed in this pass.
      cacheCleaner.stop();
      Collection<Disposable> copy = new ArrayList<Disposable>(disposables);
      disposables.clear();
      for (Disposable disposable : copy) {
         disposable.dispose();
      }
   }
   
   /**
    * Independent thread that clean the assigned {@link Cache} at regular interval.
    */
   private static class CacheCleaner implements Runnable {
      
      private final ConcurrentLinkedQueue<Cache<?, ?>> caches = new ConcurrentLinkedQueue<Cache<?, ?>>();
      private boolean completed;
      
      private void add(Cache<?, ?> cache) {
         this.caches.add(cache);
      }
      
      private void remove(Cache<?, ?> cache) {
         this.caches.remove(cache);
      }
      
      private void stop() {
         this.completed = true;
         this.caches.clear();
      }
      
      @Override
      public void run() {
         while (!completed) {
            if (!caches.isEmpty()) {
               // Iterates a snapshot so caches added or removed meanwhile do not disturb the pass.
               for (Cache<?, ?> cache : new ArrayList<Cache<?, ?>>(caches)) {
                  cache.clean();
               }
            }
            // An interrupted sleep is ignored; only stop() ends the loop.
            try {
               Thread.sleep(5000);
            } catch (Exception e) {
               // ignore
            }
         }
      }
   }
}
