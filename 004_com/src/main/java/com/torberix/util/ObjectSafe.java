package com.torberix.util;

/**
 *
 * Synchronizes access to an object using read and write locks.
 *
 */

public class ObjectSafe {
  /**
   * Guards creation of per-object locks and is held for the whole time between lock() and
   * unlock().
   */
  protected java.util.concurrent.locks.ReentrantLock lock = null;
  protected java.util.Hashtable<Object,java.util.concurrent.locks.ReentrantReadWriteLock> objects = new java.util.Hashtable<Object,java.util.concurrent.locks.ReentrantReadWriteLock>();

  public ObjectSafe() {
    super();
    this.lock = new java.util.concurrent.locks.ReentrantLock();
  }

  public ObjectSafe(java.util.concurrent.locks.ReentrantLock lock) {
    super();
    this.lock = lock;
  }

  // Writers can re-enter
  public java.util.concurrent.locks.ReentrantLock getLock() { return lock; }

  public java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock readLock(Object object) {
    // Hashtable reads are synchronized, so the unlocked first lookup is consistent. The global
    // lock only serializes creation, so at most one ReentrantReadWriteLock exists per key.
    java.util.concurrent.locks.ReentrantReadWriteLock readWriteLock = objects.get(object);
    // Use double-checked locking pattern
    if (readWriteLock == null) {
      lock.lock(); try {
          if ((readWriteLock = objects.get(object)) == null) {
            readWriteLock = new java.util.concurrent.locks.ReentrantReadWriteLock();
            objects.put(object, readWriteLock);
          }
      } finally {
        lock.unlock();
      }
    }
    return readWriteLock.readLock();
  }

  public java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock writeLock(Object object) {
    java.util.concurrent.locks.ReentrantReadWriteLock readWriteLock = objects.get(object);
    // Use double-checked locking pattern
    if (readWriteLock == null) {
      lock.lock(); try {
          if ((readWriteLock = objects.get(object)) == null) {
            readWriteLock = new java.util.concurrent.locks.ReentrantReadWriteLock();
            objects.put(object, readWriteLock);
          }
        } finally {
          lock.unlock();
        }
    }
    return readWriteLock.writeLock();
  }

  public java.util.concurrent.locks.ReentrantReadWriteLock remove(Object object) {
    // Prevent anybody from getting the read/write locks while we remove it
    java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock writeLock = writeLock(object);
    writeLock.lock(); try {
      return objects.remove(object);
    } finally {
      writeLock.unlock();
    }
  }

  /**
   * Takes the global lock first and then every existing write lock. Callers must always pair this
   * with unlock() on the same thread. Locks created by other callers are blocked until unlock()
   * runs.
   */
  public void lock() {
    // Prevent anybody from creating objects/locks while we're busy
    lock.lock();

    java.util.Iterator<java.util.concurrent.locks.ReentrantReadWriteLock> iter = new java.util.ArrayList<java.util.concurrent.locks.ReentrantReadWriteLock>(objects.values()).iterator();
    while (iter.hasNext()) {
      // Acquire all write locks
      java.util.concurrent.locks.ReentrantReadWriteLock readWriteLock = iter.next();
      readWriteLock.writeLock().lock();
      // Entry was removed before we got its lock; unlock() will not see it
      if (!objects.containsValue(readWriteLock)) readWriteLock.writeLock().unlock();
    }
  }

  public void unlock() {
    // Releases exactly the locks taken in lock(). This holds because the global lock stopped any
    // new entries from being added in the meantime.
    java.util.Iterator<java.util.concurrent.locks.ReentrantReadWriteLock> iter = new java.util.ArrayList<java.util.concurrent.locks.ReentrantReadWriteLock>(objects.values()).iterator();
    while (iter.hasNext()) {
      // Release all write locks
      java.util.concurrent.locks.ReentrantReadWriteLock readWriteLock = iter.next();
      readWriteLock.writeLock().unlock();
    }

    // Allow others to create objects/locks now
    lock.unlock();
  }
}
