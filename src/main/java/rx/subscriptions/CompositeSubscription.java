package rx.subscriptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed together.
 */
public final class CompositeSubscription implements Subscription {

    /**
     * Created lazily on first add and reset to null by clear() and unsubscribe(), so every access
     * must hold the lock and allow for null.
     */
    private Set<Subscription> subscriptions;
    /**
     * Volatile so the unlocked fast-path checks see the change promptly; it only ever goes from
     * false to true, and only under the lock.
     */
    private volatile boolean unsubscribed;

    public CompositeSubscription() {
    }

    /**
     * Duplicate arguments collapse into one entry; members that are already unsubscribed are kept
     * here, unlike in addAll.
     */
    public CompositeSubscription(final Subscription... subscriptions) {
        this.subscriptions = new HashSet<Subscription>(Arrays.asList(subscriptions));
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    /**
     * Adds a new {@link Subscription} to this {@code CompositeSubscription} if the
     * {@code CompositeSubscription} is not yet unsubscribed. If the {@code CompositeSubscription} <em>is</em>
     * unsubscribed, {@code add} will indicate this by explicitly unsubscribing the new {@code Subscription} as
     * well.
     *
     * @param s
     *            the new Subscription
     */
    public void add(final Subscription s) {
        // A member that is already unsubscribed is neither stored nor unsubscribed again.
        if (s.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                // Re-checked under the lock because unsubscribe() may have run since the unlocked
                // check.
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        // Small initial capacity, since most composites hold only a few members.
                        subscriptions = new HashSet<Subscription>(4);
                    }
                    subscriptions.add(s);
                    return;
                }
            }
        } 
        // call after leaving the synchronized block so we're not holding a lock while executing this
        s.unsubscribe();
    }
    
    public void addAll(Subscription... s) {
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet<Subscription>(s.length);
                    }
                    for (Subscription ss : s) {
                        // Already unsubscribed members are skipped only while the composite is
                        // live; once it is unsubscribed, every argument is unsubscribed below.
                        if (!ss.isUnsubscribed()) {
                            subscriptions.add(ss);
                        }
                    }
                    return;
                }
            }
        }
        for (Subscription ss : s) {
            ss.unsubscribe();
        }
    }

    /**
     * Removes a {@link Subscription} from this {@code CompositeSubscription}, and unsubscribes the
     * {@link Subscription}.
     *
     * @param s
     *            the {@link Subscription} to remove
     */
    public void remove(final Subscription s) {
        if (!unsubscribed) {
            boolean unsubscribe = false;
            synchronized (this) {
                // Once unsubscribed, or before anything was added, there is no set to remove from.
                if (unsubscribed || subscriptions == null) {
                    return;
                }
                // Only a member that was actually removed is unsubscribed; an unknown one is left
                // untouched.
                unsubscribe = subscriptions.remove(s);
            }
            if (unsubscribe) {
                // if we removed successfully we then need to call unsubscribe on it (outside of the lock)
                s.unsubscribe();
            }
        }
    }

    /**
     * Unsubscribes any subscriptions that are currently part of this {@code CompositeSubscription} and remove
     * them from the {@code CompositeSubscription} so that the {@code CompositeSubscription} is empty.
     */
    public void clear() {
        if (!unsubscribed) {
            Set<Subscription> subscriptions;
            synchronized (this) {
                if (unsubscribed || (subscriptions = this.subscriptions) == null) {
                    return;
                }
                // The set is detached under the lock and drained outside it, so member callbacks
                // never run while the lock is held. The composite stays usable afterwards.
                this.subscriptions = null;
            }
            unsubscribeFromAll(subscriptions);
        }
    }

    public boolean hasSubscriptions() {
        if (!unsubscribed) {
            synchronized (this) {
                // Re-read under the lock so a concurrent clear or unsubscribe is not missed.
                return !unsubscribed && subscriptions != null && !subscriptions.isEmpty();
            }
        }
        return false;
    }

    /**
     * Unsubscribes any subscriptions that are currently part of this {@code CompositeSubscription}.
     * <p>
     * After a {@code CompositeSubscription} is unsubscribed, any {@link Subscription}s added to it are immediately
     * unsubscribed, and a {@code CompositeSubscription} cannot be reused (after calling {@link #clear} you can,
     * however, add new {@link Subscription}s to the {@code CompositeSubscription}).
     */
    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            Set<Subscription> s;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                // Set before the lock is released, so a concurrent add unsubscribes its argument
                // instead of storing it.
                unsubscribed = true;
                s =  subscriptions;
                subscriptions = null;
            }
            // we will only get here once
            unsubscribeFromAll(s);
            
        }

    }

    /**
     * Iterates through the given Collection of Subscriptions and unsubscribes them all,
     * then rethrows the errors that occurred, if any.
     *
     * @param subscriptions the Collection of subscriptions to unsubscribe. May be null.
     */
    private static void unsubscribeFromAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        // Allocated only on the first failure; one failing member does not stop the rest from
        // being unsubscribed.
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        // Errors surface only after every member has been tried, and by then the members are
        // already detached from the composite.
        Exceptions.throwIfAny(es);
    }
}
