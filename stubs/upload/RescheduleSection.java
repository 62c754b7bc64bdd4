// Stand-in for Firebase datatransport's Uploader reschedule step (not served here): schedules the next attempt of a request.
package upload;

import sync.ResponseListener;
import transport.RequestContext;

public final class RescheduleSection implements ResponseListener.Action {
    public final SessionHolder holder;
    public final RequestContext request;
    public final int attempt;

    public RescheduleSection(SessionHolder holder, RequestContext request, int attempt) {
        this.holder = holder;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public Object perform() {
        holder.retryScheduler.schedule(request, attempt + 1);
        return null;
    }
}
