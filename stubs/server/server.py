#!/usr/bin/env python3
"""A stand-in for the app's own HTTP API server, which can't be had.

Standard library only. Serves on 127.0.0.1; `python3 stubs/server/server.py --port 0` picks a free
port and prints "READY <port>" on stdout. Every answer is computed from data.json (beside this file)
and the request, with per-user state kept in memory while it runs. Envelope of every answer:
{"status": "success"|"error"|"token_invalid", "msg": text, "data": payload}. SMS codes are not sent
anywhere: they are logged on stderr as "SMS <mobile> <type> <code>".
"""
import argparse, hashlib, json, os, random, secrets, sys, threading, time
from datetime import date, datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

D = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8"))
ROUTES = {}
LOCK = threading.RLock()
NOW = datetime.now().replace(second=0, microsecond=0)
TODAY = NOW.date()
TOKEN_TTL = 7 * 86400


class ApiError(Exception):
    def __init__(self, msg, status="error"):
        Exception.__init__(self, msg)
        self.status = status


def route(*paths):
    def deco(f):
        for p in paths:
            ROUTES[p.strip("/")] = f
        return f
    return deco


def log(*a):
    # One write a line, so that lines of requests answered at once don't interleave.
    sys.stderr.write(" ".join(str(x) for x in a) + "\n")
    sys.stderr.flush()


# ---------------------------------------------------------------- request and paging helpers
class Req:
    def __init__(self, path, params, files=None):
        self.path, self.p, self.files = path, params, files or {}

    def get(self, k, default=""):
        v = self.p.get(k)
        return default if v is None or v == "" else v

    def int(self, k, default=0):
        try:
            return int(float(self.get(k, default)))
        except ValueError:
            return default

    def require(self, *keys):
        for k in keys:
            if not self.get(k):
                raise ApiError("缺少参数 " + k)
        return [self.get(k) for k in keys]

    def user(self, required=True):
        tok = self.get("access_token")
        with LOCK:
            t = TOKENS.get(tok)
            if t and t["expires"] > time.time() and t["uid"] in USERS:
                return USERS[t["uid"]]
        if required:
            raise ApiError("登录已失效，请重新登录", "token_invalid")
        return None


def page(items, q, size=10):
    p, n = max(1, q.int("page", 1)), max(1, q.int("page_size", size))
    return {"count": len(items), "list": items[(p - 1) * n:p * n]}


def rnd(*seed):
    return random.Random("|".join(str(s) for s in seed))


def f2(x, n=2):
    return "%.*f" % (n, x)


def wan_yi(x):
    """A large amount as the app's charts write one (DataFormatter): in 亿 above 10^8, in 万 above 10^4, two decimals."""
    return "%.2f亿" % (x / 1e8) if x > 1e8 else "%.2f万" % (x / 1e4) if x > 1e4 else str(int(x))


def hours_ago(h):
    return NOW - timedelta(hours=h)


def dt(t):
    return t.strftime("%Y-%m-%d %H:%M:%S")


def ago_desc(t):
    m = int((NOW - t).total_seconds() // 60)
    if m < 60:
        return "%d分钟前" % max(m, 1)
    if m < 1440:
        return "%d小时前" % (m // 60)
    return t.strftime("%m-%d %H:%M")


def day(offset):
    return TODAY + timedelta(days=offset)


def parse_day(s, default=None):
    try:
        return datetime.strptime(s[:10], "%Y-%m-%d").date()
    except (ValueError, TypeError):
        return default or TODAY


def kw_match(q, *texts):
    w = q.get("words") or q.get("keywords") or q.get("keyword")
    return not w or any(w.lower().translate(TRAD) in (t or "").lower().translate(TRAD) for t in texts)   # either script finds


# ---------------------------------------------------------------- stocks and quotes
STOCKS = {s["SecuCode"]: s for s in D["stocks"]}
INDEXES = {i["SecuCode"]: i for i in D["indexes"]}
BY_NAME = {}


def secu(code, required=True):
    s = STOCKS.get(code) or INDEXES.get(code) or NEW_BY_CODE.get(code) or DERIV.get(code)
    if s is None and code:
        s = STOCKS.get(code.split(".")[0].zfill(5)) or STOCKS.get(code.split(".")[0])
    if s is None and required:
        raise ApiError("没有找到证券 " + (code or ""))
    return s


def quote(s):
    """The day's quote of a stock or index, derived from its price and previous close."""
    r = rnd(s["SecuCode"], TODAY)
    price, prev = float(s["price"]), float(s["prev"])
    op = prev * (1 + r.uniform(-0.01, 0.01))
    hi, lo = max(price, op) * (1 + r.uniform(0, 0.012)), min(price, op) * (1 - r.uniform(0, 0.012))
    shares = s.get("shares", 10 ** 10)
    vol = int(shares * r.uniform(0.0005, 0.008) / 100) * 100
    val = vol * (hi + lo + price) / 3
    ch = price - prev
    eps = s.get("eps") or 0
    q = {"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "SecuType": s["SecuType"],
         "SecuCodeAbbr": s["SecuCode"] + " " + s["SecuAbbr"], "EngName": s.get("EngName", ""),
         "price": f2(price), "prev": f2(prev), "open": f2(op), "high": f2(hi), "low": f2(lo),
         "final": f2(price), "change": f2(ch), "change_l": f2(ch / prev * 100),
         "volume": vol, "value": int(val), "turnover": int(val), "avgprice": f2(val / vol if vol else price, 3),
         "zhenfu": f2((hi - lo) / prev * 100), "turnoverrate": f2(vol / shares * 100),
         "marketvalue": int(shares * price), "listedmarketvalue": int(shares * price * 0.9),
         "listedshares": shares, "paidupsharecomshare": shares, "Peratio": f2(price / eps) if eps else "--",
         "peratio": f2(price / eps) if eps else "--", "eps": f2(eps, 3), "dividend": f2(s.get("dps", 0), 3),
         "dividendratio": f2(s.get("dps", 0) / price * 100), "AnnualHigh": f2(price * 1.3), "AnnualLow": f2(price * 0.7),
         "innerdisc": vol // 2 - vol // 9, "outerdisc": vol // 2 + vol // 9, "volumeratio": f2(r.uniform(0.5, 2)),
         "trustratio": f2(r.uniform(-50, 50)), "lot": s.get("lot", 100), "Lot": s.get("lot", 100),
         "Industry": s.get("Industry", ""), "Currency": "CNY" if s["SecuType"] == "mainsecu" and s.get("market") else "HKD",
         "color_flag": "up" if ch >= 0 else "down", "dealtime": dt(NOW), "time": dt(NOW)}
    a = STOCKS.get(s.get("A") or "")
    if a:
        ap = float(a["price"])
        q.update({"aprice": f2(ap), "achange": f2(ap - float(a["prev"])),
                  "achange_l": f2((ap - float(a["prev"])) / float(a["prev"]) * 100),
                  "ASecuCode": a["SecuCode"], "ASecuAbbr": a["SecuAbbr"],
                  "ahpricerate": ah_rate(price, ap)})
    return q


def ah_rate(h, a):
    """The AH premium in %: the H share's price in CNY (HKD times 0.92) against the A share's."""
    return f2((h * 0.92 - a) / a * 100)


def stock_row(s, user=None):
    q = quote(s)
    if user is not None:
        q["isSelect"] = any(s["SecuCode"] in g["stocks"] for g in user["groups"])
    return q


def sort_rows(rows, q, key="change_l"):
    order = (q.get("order") or "desc").lower()
    field = key
    if " " in order:    # the app's "<field> <asc|desc>", such as "change asc"; the field as the rows spell it
        f, order = order.rsplit(" ", 1)
        field = next((k for k in (rows[0] if rows else {}) if k.lower() == f.strip().split(".")[-1]), key)    # "c.change": change
    elif "_" in order and order.split("_")[0] in ("price", "change", "volume", "value", "turnover"):
        field, order = order.rsplit("_", 1)
    if order not in ("asc", "desc", "0", "1"):
        order = "desc"
    rev = order in ("desc", "1")

    def k(r):
        try:
            return 0, float(r.get(field) or 0), ""
        except (TypeError, ValueError):
            return 1, 0.0, str(r.get(field))     # a text such as a date sorts as text
    return sorted(rows, key=k, reverse=rev)


def hk_stocks():
    return [s for s in D["stocks"] if not s.get("market")]    # an A share is mainsecu as well, with its market (sh/sz) in "market"


def walk(s, n, step, seed):
    """A seeded random walk of n closes that ends at the stock's price."""
    r = rnd(s["SecuCode"], seed)
    closes = [float(s["price"])]
    for _ in range(n - 1):
        closes.append(max(0.01, closes[-1] / (1 + r.gauss(0, step))))
    return closes[::-1], r


# ---------------------------------------------------------------- per-user state
USERS, TOKENS, CODES, MOBILES = {}, {}, {}, {}
PUSH = {}          # registrationId -> set of closed tag ids
COMMENTS = []      # every comment: dict
VOTES = {}         # (uid or ip, comment_id) -> "ding"/"cai"
SEQ = [1000]


def next_id():
    with LOCK:
        SEQ[0] += 1
        return SEQ[0]


def new_user(mobile, password, area_code="86", nickname=None, **extra):
    uid = next_id()
    u = {"uid": uid, "user_name": mobile or "", "mobile": mobile or "", "area_code": area_code or "86",
         "password": password, "nickname": nickname or ("用户" + (mobile or str(uid))[-4:]), "avatar": "",
         "sex": "", "birthday": "", "introduce": "", "real_name": "", "self_site": "", "industry": "",
         "phone": "", "mail": "", "qqId": "", "weixinId": "", "weiboId": "", "nav": None,
         "collects": {}, "special_collects": {}, "groups": [{"cate_id": 0, "cate_name": "全部", "stocks": []}],
         "follows": [], "activities": {}, "remind_time": "15", "history": {}, "created": dt(NOW)}
    u.update(extra)
    USERS[uid] = u
    if mobile:
        MOBILES[mobile] = uid
    return u


for _u in D.get("users", []):
    new_user(_u["mobile"], _u["password"], nickname=_u.get("nickname"))


def issue_token(u, login_type="mobile"):
    tok = secrets.token_hex(16)
    TOKENS[tok] = {"uid": u["uid"], "expires": time.time() + TOKEN_TTL, "login_type": login_type}
    return tok


def token_answer(u, tok):
    return {"access_token": tok, "uid": u["uid"], "user_name": u["user_name"], "nickname": u["nickname"],
            "avatar": u["avatar"], "mobile": u["mobile"], "isbing_mobile": "Y" if u["mobile"] else "N",
            "expires_in": TOKEN_TTL}


# ---------------------------------------------------------------- news, columns, topics, authors
AUTHORS = {a["aid"]: a for a in D["authors"]}
NEWS = {n["content_id"]: n for n in D["news"]}
TOPICS = {t["special_id"]: t for t in D["topics"]}
COLUMNS = {c["cid"]: c for c in D["columns"]}
BASE = [""]   # this server's own address, for the urls it hands out


def url(path):
    return BASE[0] + path


def author_view(a, user=None):
    return {"aid": a["aid"], "author": a["author"], "avatar": url("/img/author%d.png" % a["aid"]),
            "introduce": a["introduce"], "back_image": url("/img/back.png"),
            "follow": "atten" if user and a["aid"] in user["follows"] else "disatten",
            "follow_type": "atten" if user and a["aid"] in user["follows"] else "disatten",
            "create_user": a["aid"], "author_type": "1",
            "article": next(({k: x[k] for k in ("title", "image", "create_time_desc", "appcontent_url")} for x in
                             (article(n) for n in news_for("") if n["aid"] == a["aid"])), None)}


def secu_info(code):
    s = secu(code, False)
    if not s:
        return None
    q = quote(s)
    return {k: q[k] for k in ("SecuCode", "SecuAbbr", "SecuType", "price", "change", "change_l")}


def article(n, user=None):
    t = hours_ago(n["hours_ago"])
    a = AUTHORS[n["aid"]]
    v = {"content_id": n["content_id"], "id": n["content_id"], "title": n["title"], "digest": n["digest"],
         "image": url("/img/news%d.png" % n["content_id"]), "wap_image": url("/img/news%d.png" % n["content_id"]),
         "create_time": dt(t), "create_time_desc": ago_desc(t), "publish_time": dt(t),
         "list_type": "wenzhang", "tag_cloud": n["tag_cloud"], "tuiguang": "0", "linkType": "0",
         "appcontent_url": url("/content/view.html?content_id=%d" % n["content_id"]),
         "content_url": url("/content/view.html?content_id=%d" % n["content_id"]),
         "author": [{"aid": a["aid"], "author": a["author"]}], "author_name": a["author"], "aid": a["aid"],
         "comment_count": sum(1 for c in COMMENTS if c["content_id"] == n["content_id"]),
         "secu_info": [x for x in (secu_info(c) for c in n["stocks"]) if x], "channel": n["channel"]}
    if user:
        cid = next((k for k, v2 in user["collects"].items() if v2 == n["content_id"]), None)
        v["collect_id"] = cid or ""
        v["is_collect"] = "1" if cid else "0"
    return v


def news_for(key):
    items = sorted(D["news"], key=lambda n: n["hours_ago"])
    if key in ("shouye", "", None):
        return items
    return [n for n in items if n["channel"] == key]


def topic_view(t, user=None):
    items = [article(n) for n in D["news"] if n["special_id"] == t["special_id"]]
    first = min((n["hours_ago"] for n in D["news"] if n["special_id"] == t["special_id"]), default=24)
    v = {"special_id": t["special_id"], "special_name": t["special_name"], "title": t["special_name"],
         "special_describe": t["digest"], "digest": t["digest"], "image": url("/img/topic%d.png" % t["special_id"]),
         "wap_image": url("/img/topic%d.png" % t["special_id"]), "list_type": "zhuanti",
         "special_url": url("/contentspecial/view.html?special_id=%d" % t["special_id"]),
         "create_time_desc": ago_desc(hours_ago(first)), "content_list": items[:3], "count": len(items)}
    if user:
        cid = next((k for k, v2 in user["special_collects"].items() if v2 == t["special_id"]), None)
        v["collect_id"] = cid or ""
    return v


def flash_view(f):
    t = NOW - timedelta(minutes=f["minutes_ago"])
    return {"content_id": f["id"], "id": f["id"], "content": f["content"], "title": f["content"],
            "digest": f["content"], "create_time": dt(t), "create_time_desc": t.strftime("%H:%M"),
            "create_date": t.strftime("%Y-%m-%d"), "important": f["important"], "is_shareable": "yes",
            "type": f["type"], "content_url": url("/content/view.html?content_id=%d" % f["id"]),
            "appcontent_url": url("/content/view.html?content_id=%d" % f["id"]),
            "pdf_source_url": url("/files/flash%d.pdf" % f["id"]) if f["type"] in ("yanbao", "gonggao") else "",
            "ztcontent_image": "", "ztcontent_title": "", "ztcontent_url": "",
            "secu_info": secu_info(f["stocks"][0]) if f["stocks"] else None}


def flashes(typ=""):
    return [f for f in sorted(D["flash"], key=lambda f: f["minutes_ago"]) if not typ or typ in ("all", "0") or f["type"] == typ]


def roadshow_view(r):
    start = datetime.combine(day(r["day_offset"]), datetime.min.time()) + timedelta(hours=10) if "day_offset" in r \
        else NOW + timedelta(minutes=r["start_minutes"])   # a roadshow that is on now
    stage = "1" if start > NOW else "2" if start + timedelta(hours=2) > NOW else "3"   # 预告, 直播中 for two hours, then 回放
    return {"roadshow_id": r["roadshow_id"], "title": r["title"], "SecuCode": r["SecuCode"], "SecuAbbr": r["SecuAbbr"],
            "logo": url("/img/logo_%s.png" % r["SecuCode"]), "stage": stage, "start_time": dt(start),
            "create_time_desc": start.strftime("%m-%d %H:%M"), "list_type": "luyan", "description": r["description"],
            "explain": r["description"], "content": r["description"], "chatroom_id": str(r["roadshow_id"]),
            "file_url": url("/files/roadshow%d.pdf" % r["roadshow_id"]),
            "video_url": "", "image": url("/img/roadshow%d.png" % r["roadshow_id"])}


def announcements(code=None):
    """Announcements of each stock, derived from its code: a few a stock over the past weeks."""
    out = []
    kinds = ["业绩公告", "董事会会议召开日期", "股份回购", "股息派发", "翌日披露报表", "月报表"]
    for s in hk_stocks():
        if code and s["SecuCode"] != code:
            continue
        r = rnd(s["SecuCode"], "ann")
        for i in range(4):
            d = day(-(r.randint(0, 30) + i * 7))
            title = "%s：%s" % (s["SecuAbbr"], kinds[(i + r.randint(0, 5)) % len(kinds)])
            out.append({"id": int(s["SecuCode"]) * 10 + i, "content_id": int(s["SecuCode"]) * 10 + i,
                        "InfoTitle": title, "title": title, "SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"],
                        "SecuType": "mainsecu", "InfoPublDate": str(d), "InfoPublDate_desc": str(d), "ReleaseTime": str(d),
                        "create_time_desc": str(d), "FileUrl": url("/files/ann%s_%d.pdf" % (s["SecuCode"], i)),
                        "DetailUrl": url("/files/ann%s_%d.pdf" % (s["SecuCode"], i)), "list_type": "gonggao",
                        "appcontent_url": url("/files/ann%s_%d.pdf" % (s["SecuCode"], i))})
    return sorted(out, key=lambda a: a["InfoPublDate"], reverse=True)


@route("/v1/systemconfig/gettopnav.html")
def h_topnav(q):
    u = q.user(False)
    chans = D["channels"]
    chosen = u["nav"] if u and u["nav"] else [c["list_key"] for c in chans if c["is_fixed"] == "1" or c["list_key"] in ("hushen", "meigu", "xingu", "zhuanlan", "zixuan", "zhuanti", "gonggao", "luyan")]
    by = {c["list_key"]: c for c in chans}
    user_list = [by[k] for k in chosen if k in by]
    return [{"list_type": "user_list", "list": user_list},
            {"list_type": "select_able_list", "list": [c for c in chans if c["list_key"] not in chosen]}]


@route("/v1/systemconfig/saveusernav.html")
def h_savenav(q):
    u = q.user()
    keys = [k for k in q.require("keys")[0].split(",") if k]
    valid = {c["list_key"] for c in D["channels"]}
    bad = [k for k in keys if k not in valid]
    if bad:
        raise ApiError("未知频道 " + ",".join(bad))
    fixed = [c["list_key"] for c in D["channels"] if c["is_fixed"] == "1"]
    u["nav"] = fixed + [k for k in keys if k not in fixed]
    return True


@route("/common/index.html")
def h_index(q):
    key = q.get("key", "shouye")
    u = q.user(False)
    if key == "zhuanti":    # latest updated first, as the other feeds
        latest = lambda t: min((n["hours_ago"] for n in D["news"] if n["special_id"] == t["special_id"]), default=24)
        return page([topic_view(t, u) for t in sorted(D["topics"], key=latest)], q)
    if key == "luyan":
        return page([roadshow_view(r) for r in D["roadshows"]], q)
    if key == "gonggao":
        return page(announcements(), q)
    if key == "zhuanlan":   # 关注动态: the columns of the followed authors, last updated first
        cols = [c for c in D["columns"] if u and c["aid"] in u["follows"]]
        cols.sort(key=lambda c: min((n["hours_ago"] for n in news_for("zhuanlan") if n["cid"] == c["cid"]), default=10 ** 6))
        return page([column_view(c, u) for c in cols], q)
    if key == "zixuan":
        codes = {c for g in u["groups"] for c in g["stocks"]} if u else set()
        return page([article(n, u) for n in news_for("") if codes & set(n["stocks"])], q)
    if key == "authorList":
        return page([article(n, u) for n in news_for("") if str(n["aid"]) == q.get("aid")], q)
    if key not in {c["list_key"] for c in D["channels"]}:
        raise ApiError("未知频道 " + key)
    items = [article(n, u) for n in news_for(key)]
    if key == "shouye":
        # a topic row and a flash row among the articles, as the first page of the home channel shows them
        if D["topics"]:
            items.insert(2, topic_view(D["topics"][0]))
        items.insert(0, {"list_type": "imediately", "title": "快讯", "content_list": [flash_view(f) for f in flashes()[:5]]})
    res = page(items, q)
    res["isShowButton"] = "1" if key == "shouye" else "0"
    res["banner_list"] = banners(3) if key == "shouye" and q.int("page", 1) == 1 else []   # only the home tab has a carousel
    return res


def banners(n, channel=""):
    return [{"image": url("/img/banner%d.png" % a["content_id"]), "title": a["title"], "content_id": a["content_id"],
             "appcontent_url": a["appcontent_url"], "url": a["appcontent_url"], "linkType": "0", "list_type": "wenzhang"}
            for a in (article(n) for n in news_for(channel)[:n])]


@route("/homeplate/gethomeplatelist.html")
def h_homeplates(q):
    plates = D["home_plates"]
    return {"count": len(plates), "list": [{"home_plate_id": p["home_plate_id"], "name": p["name"], "plate_name": p["name"]} for p in plates]}


@route("/homeplate/gethomeplatecontentlist.html")
def h_homeplate_content(q):
    p = next((p for p in D["home_plates"] if p["home_plate_id"] == q.int("home_plate_id")), None)
    if p is None:
        raise ApiError("没有这个板块")
    return page(banners(10, p["channel"]), q, 5)


@route("/content/getcontentdetail.html")
def h_content_detail(q):
    cid = q.int("content_id")
    u = q.user(False)
    n = NEWS.get(cid)
    if n:
        v = article(n, u)
    else:
        f = next((f for f in D["flash"] if f["id"] == cid), None)
        if not f:
            raise ApiError("文章不存在")
        v = flash_view(f)
        v["collect_id"] = next((k for k, v2 in u["collects"].items() if v2 == cid), "") if u else ""
    if u:   # every read moves the article to the top of 我的足迹, as the app's own history does
        u["history"].pop(cid, None)
        u["history"][cid] = datetime.now()      # when it was last read, the day 我的足迹 lists it under
    v["image_url"] = v.get("image", "")
    v["collect_id"] = str(v.get("collect_id") or "0")   # the app reads "0" as not collected
    return {"content_detail": v}


@route("/content/view.html")
def h_content_page(q):
    cid = q.int("content_id")
    n = NEWS.get(cid)
    f = None if n else next((f for f in D["flash"] if f["id"] == cid), None)
    if not n and not f:
        raise ApiError("文章不存在")
    import html
    v = article(n) if n else flash_view(f)
    secus = v["secu_info"] if n else [v["secu_info"]] if v["secu_info"] else []
    # each related security is a link to the app's stock bridge, which takes {"SecuCode", "SecuType"} as JSON text
    links = "、".join("<a href='#' onclick=\"%s\">%s(%s)</a>" % (html.escape("webViewObj.stockInterface('%s');return false" % json.dumps(
        {"SecuCode": s["SecuCode"], "SecuType": s["SecuType"]})), s["SecuAbbr"], s["SecuCode"]) for s in secus)
    body = "".join("<p>%s</p>" % p for p in (v["digest"], "相关证券：" + links))
    # once loaded, the page tells the app its id (the app then fetches the detail and enables its bottom bar)
    return RawPage("<html><head><meta charset='utf-8'><title>%s</title><script>window.onload=function(){webViewObj.sendContentId('%d')}</script>"
                   "</head><body><h1>%s</h1><p>%s</p>%s</body></html>" % (v["title"], cid, v["title"], v["create_time"], body))


class RawPage(str):
    ctype = "text/html; charset=utf-8"


def h_about(q):
    """The plain pages that UsWebActivity shows, /about/<id>.html, one for each id of data.json's about."""
    a = D["about"][q.path[len("about/"):-len(".html")]]
    return RawPage("<html><head><meta charset='utf-8'><title>%s</title></head><body><h1>%s</h1>%s</body></html>"
                   % (a["title"], a["title"], "".join("<p>%s</p>" % p for p in a["text"])))


for _k in D["about"]:
    route("/about/%s.html" % _k)(h_about)


@route("/content/getcontentlistbywords.html")
def h_search_news(q):
    u = q.user(False)
    return page([article(n, u) for n in news_for("") if kw_match(q, n["title"], n["digest"])], q)


@route("/content/getimmediatelylist.html")
def h_flash(q):
    items = [flash_view(f) for f in flashes(q.get("type"))]
    res = page(items, q, 20)
    groups = []
    for it in res["list"]:
        if not groups or groups[-1]["create_date"] != it["create_date"]:
            groups.append({"create_date": it["create_date"], "list": []})
        groups[-1]["list"].append(it)
    res["list"] = groups
    res["loaddata_mintime"] = items[0]["create_time"] if items else dt(NOW)
    return res


@route("/content/immediateupdatecount.html")
def h_flash_count(q):
    since = q.get("loaddata_mintime")
    try:
        t = datetime.strptime(since, "%Y-%m-%d %H:%M:%S") if since else NOW
    except ValueError:
        t = datetime.fromtimestamp(float(since)) if since.replace(".", "").isdigit() else NOW
    return {"count": sum(1 for f in flashes(q.get("type")) if NOW - timedelta(minutes=f["minutes_ago"]) > t)}


@route("/content/getuserhistory.html")
def h_history(q):
    u = q.user()
    items = [dict(article(NEWS[c], u), author_list=article(NEWS[c])["author"], read_time=dt(t))
             for c, t in reversed(u["history"].items()) if c in NEWS]
    res = page(items, q)
    groups = []
    for it in res["list"]:
        d = it["read_time"][:10]
        if not groups or groups[-1]["create_date"] != d:
            wd = parse_day(d)
            groups.append({"create_date": d, "create_time_week_desc": "%s 星期%s" % (d, "一二三四五六日"[wd.weekday()]), "list": []})
        groups[-1]["list"].append(it)
    res["list"] = groups
    return res


@route("/contentcollect/collectcontent.html")
def h_collect(q):
    u = q.user()
    cid = q.int("content_id")
    if cid not in NEWS and not any(f["id"] == cid for f in D["flash"]):
        raise ApiError("文章不存在")
    old = next((k for k, v in u["collects"].items() if v == cid), None)
    if old is None:
        old = next_id()
        u["collects"][old] = cid
    return {"collect_id": old, "isCollect": "1", "is_collect": "1"}


@route("/contentcollect/cancelcollect.html")
def h_uncollect(q):
    u = q.user()
    ids = [int(x) for x in q.require("collect_id")[0].split(",") if x.strip().isdigit()]
    if not ids or not all(i in u["collects"] for i in ids):
        raise ApiError("收藏不存在")
    for i in ids:
        del u["collects"][i]
    return True


@route("/contentcollect/getusercollectcontentlist.html")
def h_collects(q):
    u = q.user()
    items = []
    for k, cid in sorted(u["collects"].items(), reverse=True):
        n = NEWS.get(cid)
        v = article(n, u) if n else flash_view(next(f for f in D["flash"] if f["id"] == cid))
        v["collect_id"] = k
        items.append(v)
    return page(items, q)


@route("/contentspecialcollect/collectspecial.html")
def h_collect_special(q):
    u = q.user()
    sid = q.int("special_id")
    if sid not in TOPICS:
        raise ApiError("专题不存在")
    old = next((k for k, v in u["special_collects"].items() if v == sid), None)
    if old is None:
        old = next_id()
        u["special_collects"][old] = sid
    return {"collect_id": old, "isCollect": "1"}


@route("/contentspecialcollect/cancelcollect.html")
def h_uncollect_special(q):
    u = q.user()
    ids = [int(x) for x in q.require("collect_id")[0].split(",") if x.strip().isdigit()]
    if not ids or not all(i in u["special_collects"] for i in ids):
        raise ApiError("收藏不存在")
    for i in ids:
        del u["special_collects"][i]
    return True


@route("/contentspecialcollect/getusercollectspeciallist.html")
def h_collect_specials(q):
    u = q.user()
    items = []
    for k, sid in sorted(u["special_collects"].items(), reverse=True):
        v = topic_view(TOPICS[sid], u)
        v["collect_id"] = k
        items.append(v)
    return page(items, q)


@route("/contentspecial/getcontentspeciallist.html")
def h_topics(q):
    return page([topic_view(t, q.user(False)) for t in D["topics"]], q)


@route("/contentspecial/getspeciallistbywords.html")
def h_search_topics(q):
    return page([topic_view(t) for t in D["topics"] if kw_match(q, t["special_name"], t["digest"])], q)


@route("/contentspecial/getcontentspecialdetail.html")
def h_topic(q):
    t = TOPICS.get(q.int("special_id"))
    if not t:
        raise ApiError("专题不存在")
    v = topic_view(t, q.user(False))
    v["list"] = [article(n) for n in D["news"] if n["special_id"] == t["special_id"]]
    v["special_column_list"] = [{"column_id": i + 1, "column_name": name, "content_list": v["list"][i::2]}
                                for i, name in enumerate(("最新动态", "深度解读"))]
    return v


def column_view(c, user=None):
    a = AUTHORS[c["aid"]]
    arts = [article(n) for n in news_for("zhuanlan") if n["cid"] == c["cid"]]
    return {"column_id": c["cid"], "cid": c["cid"], "column_name": c["name"], "name": c["name"], "introduce": c["description"],
            "avatar": url("/img/column%d.png" % c["cid"]), "image": url("/img/column%d.png" % c["cid"]),
            "create_user": a["aid"], "aid": a["aid"], "author": a["author"], "author_list": [author_view(a, user)],
            "follow": "atten" if user and a["aid"] in user["follows"] else "disatten",
            "article": arts[0] if arts else None, "content_list": arts, "count": len(arts),
            "create_time_desc": arts[0]["create_time_desc"] if arts else ""}


@route("/v1/specialcolumn/getspecialcolumnlist.html")
def h_columns(q):
    u = q.user(False)
    cols = list(D["columns"])
    if q.get("cid"):
        cols = [c for c in cols if str(c["cid"]) == q.get("cid")]
    if q.get("type") == "follow" or q.get("type") == "1":
        cols = [c for c in cols if u and c["aid"] in u["follows"]]
    res = page([column_view(c, u) for c in cols], q)
    res["cate_list"] = [{"id": c["cid"], "cate_name": c["name"]} for c in D["columns"]]
    return res


@route("/v1/specialcolumn/searchspecialcolumn.html")
def h_search_columns(q):
    u = q.user(False)
    return page([column_view(c, u) for c in D["columns"] if kw_match(q, c["name"], c["description"])], q)


@route("/v1/content/getcontentlistbyid.html")
def h_author_articles(q):
    u = q.user(False)
    a = AUTHORS.get(q.int("aid"))
    if not a:
        raise ApiError("作者不存在")
    res = page([article(n, u) for n in news_for("") if n["aid"] == a["aid"]], q)
    res["author_info"] = author_view(a, u)
    # AuthorListActivity reads the same page as data{count, list}, each item's author with avatar and introduce
    res["data"] = {"count": res["count"], "list": [dict(x, author=[{k: res["author_info"][k] for k in ("aid", "author", "avatar", "introduce")}])
                                                   for x in res["list"]]}
    return res


@route("/author/getauthorlistbywords.html")
def h_search_authors(q):
    u = q.user(False)
    return page([author_view(a, u) for a in D["authors"] if kw_match(q, a["author"], a["introduce"])], q)


@route("/v1/author/op.html")
def h_follow(q):
    u = q.user()
    aid = q.int("aid")
    if aid not in AUTHORS:
        raise ApiError("作者不存在")
    ft = q.get("follow_type", "atten")
    if ft not in ("atten", "disatten"):
        raise ApiError("follow_type 无效")
    if ft == "atten":
        if aid not in u["follows"]:
            u["follows"].append(aid)
    elif aid in u["follows"]:
        u["follows"].remove(aid)
    v = author_view(AUTHORS[aid], u)
    v.update(h_follows(q))       # the caller's list of followed authors after the change
    return v


@route("/userfollow/getuserfollowlist.html")
def h_follows(q):
    u = q.user()
    items = []
    for aid in u["follows"]:
        v = author_view(AUTHORS[aid], u)
        v["follow_id"] = aid
        items.append(v)
    return page(items, q, 50)


@route("/userfollow/batchunfollow.html")
def h_unfollow(q):
    u = q.user()
    ids = [int(x) for x in q.require("follow_id")[0].split(",") if x.strip().isdigit()]
    if not ids or not all(i in u["follows"] for i in ids):
        raise ApiError("未关注该作者")
    u["follows"] = [a for a in u["follows"] if a not in ids]
    return True


@route("/searchkeyword/gethotkeywords.html")
def h_hotkeys(q):
    return page([{"keywords": k, "keyword": k} for k in D["hot_keywords"]], q, 10)


@route("/systemconfig/referrals.html")
def h_referrals(q):
    v = D["app_version"]
    return {"title": "推荐给朋友", "digest": "港股资讯与行情，版本 " + v["version"], "url": url("/updatehints/app.apk"),
            "image": url("/img/logo.png")}


# ---------------------------------------------------------------- comments
def comment_view(c, with_parent=True):
    u = USERS.get(c["uid"], {})
    n = NEWS.get(c["content_id"])
    v = {"comment_id": c["comment_id"], "content_id": c["content_id"], "comment": c["comment"],
         "nick_name": u.get("nickname", ""), "avatar": u.get("avatar", ""), "uid": c["uid"],
         "time_desc": ago_desc(c["time"]), "create_time": dt(c["time"]), "create_time_desc": ago_desc(c["time"]),
         "ding": c["ding"], "cai": c["cai"], "content_title": n["title"] if n else "",
         "appcontent_url": url("/content/view.html?content_id=%d" % c["content_id"]), "pcomment_info": []}
    p = next((x for x in COMMENTS if x["comment_id"] == c.get("pid")), None)
    if p and with_parent:
        v["pcomment_info"] = [comment_view(p, False)]
    return v


@route("/contentcomment/getappcontentcommentlist.html")
def h_comments(q):
    cid = q.int("content_id")
    if cid not in NEWS and not any(f["id"] == cid for f in D["flash"]):
        raise ApiError("文章不存在")
    return page([comment_view(c) for c in reversed(COMMENTS) if c["content_id"] == cid], q)


@route("/contentcomment/commentcontent.html")
def h_comment(q):
    u = q.user()
    cid, text = q.int("content_id"), q.get("comment").strip()
    if not text:
        raise ApiError("评论内容不能为空")
    if cid not in NEWS and not any(f["id"] == cid for f in D["flash"]):
        raise ApiError("文章不存在")
    if not u["mobile"]:
        raise ApiError("请先绑定手机号")
    pid = q.int("comment_id") or None
    if pid and not any(c["comment_id"] == pid for c in COMMENTS):
        raise ApiError("回复的评论不存在")
    c = {"comment_id": next_id(), "content_id": cid, "uid": u["uid"], "comment": text, "pid": pid,
         "time": datetime.now(), "ding": 0, "cai": 0}
    with LOCK:
        COMMENTS.append(c)
    return comment_view(c)


@route("/contentcomment/commentdingcai.html")
def h_dingcai(q):
    cid = q.int("comment_id")
    c = next((x for x in COMMENTS if x["comment_id"] == cid), None)
    if not c:
        raise ApiError("评论不存在")
    kind = "ding" if q.get("type", "1") in ("1", "ding") else "cai"
    u = q.user(False)
    who = u["uid"] if u else q.p.get("_ip", "guest")
    with LOCK:
        if (who, cid) in VOTES:
            raise ApiError("您已经评价过了")
        VOTES[(who, cid)] = kind
        c[kind] += 1
    return comment_view(c)


@route("/contentcomment/getappusercontentcommentlist.html")
def h_my_comments(q):
    u = q.user()
    return page([comment_view(c) for c in reversed(COMMENTS) if c["uid"] == u["uid"]], q)


@route("/contentcomment/getappuserreplycommentlist.html")
def h_replies(q):
    u = q.user()
    mine = {c["comment_id"] for c in COMMENTS if c["uid"] == u["uid"]}
    return page([comment_view(c) for c in reversed(COMMENTS) if c.get("pid") in mine], q)


# ---------------------------------------------------------------- account
CODE_TTL = 600


@route("/user/getphoneareacode.html")
def h_areacodes(q):
    rows = [{"country_name": a["name"], "area_code": a["code"], "country_shortcode": a["short"]} for a in D["area_codes"]]
    return {"list": [{"list_key": "hot", "list_type": "常用", "list": rows[:3]},
                     {"list_key": "all", "list_type": "全部", "list": sorted(rows, key=lambda r: r["country_shortcode"])}]}


def send_code(target, typ):
    code = "%06d" % secrets.randbelow(10 ** 6)
    with LOCK:
        CODES[(target, typ)] = {"code": code, "expires": time.time() + CODE_TTL, "verified": False}
    log("SMS %s %s %s" % (target, typ, code))
    return True


def check_code(target, typ, code, consume=True):
    c = CODES.get((target, typ))
    if not c:
        raise ApiError("请先获取验证码")
    if c["expires"] < time.time():
        raise ApiError("验证码已过期，请重新获取")
    if code is not None and c["code"] != code:
        raise ApiError("验证码错误")
    if code is None and not c["verified"]:
        raise ApiError("请先验证手机号")
    if consume:
        del CODES[(target, typ)]
    else:
        c["verified"] = True


def valid_mobile(m):
    if not m.isdigit() or not 5 <= len(m) <= 15:
        raise ApiError("手机号格式不正确")
    return m


@route("/user/sendcode.html")
def h_sendcode(q):
    mobile = valid_mobile(q.require("mobile")[0])
    typ = q.get("type", "register_verify")
    typ = "bind" if typ == "bindingmobile" else typ   # BoundTelActivity's name for the bind code
    used = mobile in MOBILES
    if typ == "register_verify" and used:
        raise ApiError("该手机号已注册")
    if typ in ("findpasswd", "login") and not used:
        raise ApiError("该手机号未注册")
    return send_code(mobile, typ)


@route("/user/checkcode.html")
def h_checkcode(q):
    """Checks an SMS code without using it up (the code screen, before register or reset)."""
    mobile, code = q.require("mobile", "code")
    check_code(mobile, q.get("type", "register_verify"), code, consume=False)
    return True


def valid_password(p):
    if len(p) < 6 or len(p) > 20:
        raise ApiError("密码长度应为6-20位")
    return p


@route("/user/register.html")
def h_register(q):
    mobile, pw = q.require("mobile", "password")
    valid_mobile(mobile)
    if q.get("confirmPassword") and q.get("confirmPassword") != pw:
        raise ApiError("两次输入的密码不一致")
    valid_password(pw)
    with LOCK:
        if mobile in MOBILES:
            raise ApiError("该手机号已注册")
        check_code(mobile, "register_verify", q.get("code") or None)
        u = new_user(mobile, pw, q.get("area_code", "86"))
        return token_answer(u, issue_token(u))


@route("/user/login.html")
def h_login(q):
    name, pw = q.require("userName", "password")
    uid = MOBILES.get(name) or next((u["uid"] for u in USERS.values() if name in (u["mail"], u["user_name"]) and name), None)
    if uid is None:
        raise ApiError("账号不存在")
    u = USERS[uid]
    if u["password"] != pw:
        raise ApiError("密码错误")
    if q.get("registrationId"):
        PUSH.setdefault(q.get("registrationId"), {"closed": set(), "uid": uid})["uid"] = uid
    return token_answer(u, issue_token(u))


def third_register(q, field):
    tid = q.require(field)[0]
    with LOCK:
        u = next((x for x in USERS.values() if x[field] == tid), None)
        if u is None:
            # the app sends the platform's sex as "1" (男) or "2" (女); the profile shows and edits it as the word
            u = new_user("", None, nickname=q.get("nickname") or None, avatar=q.get("avatar"), sex={"1": "男", "2": "女"}.get(q.get("sex"), ""))
            u[field] = tid
        return token_answer(u, issue_token(u, field[:-2]))   # qqId -> qq, weixinId -> weixin, weiboId -> weibo


@route("/user/qqregister.html")
def h_qqreg(q):
    return third_register(q, "qqId")


@route("/user/weixinregister.html")
def h_wxreg(q):
    return third_register(q, "weixinId")


@route("/user/weiboregister.html")
def h_wbreg(q):
    return third_register(q, "weiboId")


def user_view(u):
    return {"uid": u["uid"], "user_name": u["user_name"], "nickname": u["nickname"], "avatar": u["avatar"],
            "mobile": u["mobile"], "area_code": u["area_code"], "mail": u["mail"], "email": u["mail"],
            "sex": u["sex"], "birthday": u["birthday"], "introduce": u["introduce"], "real_name": u["real_name"],
            "self_site": u["self_site"], "industry": u["industry"], "phone": u["phone"],
            "qqId": u["qqId"], "weixinId": u["weixinId"], "weiboId": u["weiboId"],
            "is_bind_qq": "1" if u["qqId"] else "0", "is_bind_weixin": "1" if u["weixinId"] else "0",
            "is_bind_weibo": "1" if u["weiboId"] else "0", "has_password": "1" if u["password"] else "0",
            "isbing_mobile": "Y" if u["mobile"] else "N", "create_time": u["created"],
            "qq_id": u["qqId"], "weixin_id": u["weixinId"], "weibo_id": u["weiboId"]}


@route("/user/getuserinfo.html")
def h_userinfo(q):
    return dict(user_view(q.user()), login_type=TOKENS[q.get("access_token")]["login_type"])   # how this session logged in


@route("/user/edituser.html")
def h_edituser(q):
    u = q.user()
    changed = False
    for k in ("nickname", "real_name", "birthday", "sex", "introduce", "self_site", "industry", "phone"):
        if k in q.p:
            if k == "nickname" and not q.p[k].strip():
                raise ApiError("昵称不能为空")
            if k == "birthday" and q.p[k] and parse_day(q.p[k], date(1, 1, 1)) == date(1, 1, 1):
                raise ApiError("生日格式不正确")
            u[k] = q.p[k].strip()
            changed = True
    if not changed:
        raise ApiError("没有要修改的内容")
    return True


@route("/user/uploadavatar.html")
def h_avatar(q):
    u = q.user()
    data = q.get("imagedata")
    if not data:
        raise ApiError("请选择头像")
    name = hashlib.md5(data.encode()).hexdigest()[:12]
    AVATARS[name] = data.split("base64,", 1)[-1]     # the image's base64, without the data: prefix the app puts before it
    u["avatar"] = url("/user/avatar/%s.png" % name)
    return {"avatar": u["avatar"]}


AVATARS = {}


@route("/user/changepwd.html")
def h_changepwd(q):
    u = q.user()
    old, new = q.require("oldpassword", "newpassword")
    if u["password"] != old:
        raise ApiError("原密码错误")
    u["password"] = valid_password(new)
    return True


@route("/user/thirdpartmobilepwd.html")
def h_thirdpwd(q):
    u = q.user()
    u["password"] = valid_password(q.require("password")[0])
    return True


@route("/user/restpassword.html")
def h_resetpwd(q):
    account, pw = q.require("account", "password")
    typ = q.get("account_type", "mobile")
    with LOCK:
        if typ == "mail":
            u = next((x for x in USERS.values() if x["mail"] == account), None)
            key = (account, "mail_findpasswd")
        else:
            u = USERS.get(MOBILES.get(account))
            key = (account, "findpasswd")
        if not u:
            raise ApiError("账号不存在")
        c = CODES.get(key)
        if not c or not c["verified"] or c["expires"] < time.time():
            raise ApiError("请先验证手机号" if typ != "mail" else "请先验证邮箱")
        del CODES[key]
        u["password"] = valid_password(pw)
    return True


@route("/user/findpasswdfrommobile.html")
def h_find_mobile(q):
    mobile, code = q.require("mobile", "code")
    u = USERS.get(MOBILES.get(mobile))
    if not u:
        raise ApiError("该手机号未注册")
    if q.get("password"):
        check_code(mobile, "findpasswd", code)
        u["password"] = valid_password(q.get("password"))
    else:
        check_code(mobile, "findpasswd", code, consume=False)
    return True


@route("/user/sendcodefrommail.html")
def h_mailcode(q):
    mail = q.require("mail")[0]
    if "@" not in mail:
        raise ApiError("邮箱格式不正确")
    if not any(u["mail"] == mail for u in USERS.values()):
        raise ApiError("该邮箱未绑定账号")
    return send_code(mail, "mail_findpasswd")


@route("/user/findpasswdfrommail.html")
def h_find_mail(q):
    mail, code = q.require("mail", "code")
    u = next((x for x in USERS.values() if x["mail"] == mail), None)
    if not u:
        raise ApiError("该邮箱未绑定账号")
    if q.get("password"):
        check_code(mail, "mail_findpasswd", code)
        u["password"] = valid_password(q.get("password"))
    else:
        check_code(mail, "mail_findpasswd", code, consume=False)
    return True


@route("/user/bindingmail.html")
def h_bindmail(q):
    u = q.user()
    mail = q.require("mail")[0]
    if "@" not in mail or "." not in mail.split("@")[-1]:
        raise ApiError("邮箱格式不正确")
    if any(x["mail"] == mail and x is not u for x in USERS.values()):
        raise ApiError("该邮箱已被其他账号绑定")
    u["mail"] = mail
    return True


@route("/user/bindingmobile.html")
def h_bindmobile(q):
    u = q.user()
    mobile, code = q.require("mobile", "code")
    valid_mobile(mobile)
    check_code(mobile, "bind", code)
    other = MOBILES.get(mobile)
    if other and other != u["uid"]:
        u["pending_mobile"] = mobile
        raise ApiError("exist_available" if USERS[other]["password"] else "exist_unavailable")
    if u["mobile"]:
        MOBILES.pop(u["mobile"], None)
    u["mobile"] = mobile
    MOBILES[mobile] = u["uid"]
    return True


@route("/user/forcebindmobile.html")
def h_forcebind(q):
    u = q.user()
    mobile = u.pop("pending_mobile", None)
    if not mobile:
        raise ApiError("没有待绑定的手机号")
    old = USERS.get(MOBILES.get(mobile))
    if old:
        old["mobile"] = ""
    u["mobile"] = mobile
    MOBILES[mobile] = u["uid"]
    return True


THIRD = {"qqId": "bindingqq", "weixinId": "bindingweixin", "weiboId": "bindingweibo"}


def third_field(q):
    f = next((k for k in THIRD if q.get(k)), None)
    if not f:
        raise ApiError("缺少第三方账号")
    return f, q.get(f)


@route("/user/bindingqq.html", "/user/bindingweixin.html", "/user/bindingweibo.html")
def h_bind_third(q):
    u = q.user()
    f, tid = third_field(q)
    if any(x[f] == tid and x is not u for x in USERS.values()):
        raise ApiError("该账号已被其他用户绑定")
    u[f] = tid
    return True


@route("/user/mobilebindthirdpart.html")
def h_mobile_bind_third(q):
    u = q.user()
    f, tid = third_field(q)
    other = next((x for x in USERS.values() if x[f] == tid and x is not u), None)
    if other:
        u["pending_third"] = (f, tid)
        return {"msg_type": "exist_available" if other["mobile"] else "exist_unavailable"}
    u[f] = tid
    return {"msg_type": "bindnew_success"}


@route("/user/mobileforcebindthird.html")
def h_force_third(q):
    u = q.user()
    pend = u.pop("pending_third", None)
    if not pend:
        raise ApiError("没有待绑定的第三方账号")
    f, tid = pend
    for x in USERS.values():
        if x[f] == tid:
            x[f] = ""
    u[f] = tid
    return True


@route("/user/unbindingqq.html", "/user/unbindingweixin.html", "/user/unbindingweibo.html")
def h_unbind_third(q):
    u = q.user()
    f = {"unbindingqq": "qqId", "unbindingweixin": "weixinId", "unbindingweibo": "weiboId"}[q.path.split("/")[-1][:-5]]
    if not u[f]:
        raise ApiError("尚未绑定")
    if not u["mobile"] and sum(1 for k in THIRD if u[k]) <= 1:
        raise ApiError("请先绑定手机号再解除绑定")
    u[f] = ""
    return True


@route("/user/logout.html")
def h_logout(q):
    u = q.user()
    tok = q.get("access_token")
    TOKENS.pop(tok, None)
    if q.get("registrationId") in PUSH:
        PUSH[q.get("registrationId")]["uid"] = None
    return True


@route("/user/deleteuser.html")
def h_deleteuser(q):
    u = q.user()
    with LOCK:
        for t in [t for t, v in TOKENS.items() if v["uid"] == u["uid"]]:
            del TOKENS[t]
        MOBILES.pop(u["mobile"], None)
        del USERS[u["uid"]]
    return True


# ---------------------------------------------------------------- quotes, indexes, sectors, concepts
LIST_NAMES = {"zhangfubang": "涨幅榜", "diefubang": "跌幅榜", "rengourengu": "成交额榜",
              "niuxiong": "牛熊证", "newstockdatalist": "新股", "niuzhenglist": "牛证", "renzhenglist": "认购证"}


def derivatives(kind=None, under=None):
    """Warrants and bull/bear contracts, derived from each Hong Kong stock: a few a stock."""
    out = []
    for s in hk_stocks()[:12]:
        if under and s["SecuCode"] != under:
            continue
        r = rnd(s["SecuCode"], "wrt")
        for i, (k, name) in enumerate((("C", "购"), ("P", "沽"), ("B", "牛"), ("S", "熊"))):
            if kind and kind != k:
                continue
            code = "%05d" % (10000 + int(s["SecuCode"]) * 7 % 8000 + i * 911)
            strike = float(s["price"]) * (1 + (0.1 if k in "CS" else -0.1))
            price = round(r.uniform(0.05, 0.9), 3)
            prev = round(price * (1 + r.uniform(-0.15, 0.15)), 3)
            mat = day(r.randint(60, 400))
            out.append({"SecuCode": code, "SecuAbbr": "%s%s%s" % (s["SecuAbbr"][:2], name, mat.strftime("%y%m")),
                        "SecuType": "rengourengu" if k in "CP" else "niuxiong", "price": f2(price, 3), "prev": f2(prev, 3),
                        "change": f2(price - prev, 3), "change_l": f2((price - prev) / prev * 100),
                        "volume": r.randint(1, 900) * 10000, "value": int(r.randint(1, 900) * 10000 * price),
                        "Strike": f2(strike), "MaturityDate": str(mat), "LastTradeDay": str(mat - timedelta(days=3)),
                        "warrant_character": k, "WarrantType": {"C": "认购证", "P": "认沽证", "B": "牛证", "S": "熊证"}[k],
                        "RecoveryLevel": f2(strike * (0.98 if k == "B" else 1.02)) if k in "BS" else "",
                        "EffectiveGearing": f2(r.uniform(3, 15)), "Premium": f2(r.uniform(1, 20)),
                        "ImpliedVolatility": f2(r.uniform(20, 60)), "Delta": f2(r.uniform(0.2, 0.8)),
                        "EntRatio": str(r.choice([10, 50, 100])), "StillOutNo": r.randint(1, 80) * 100000,
                        "PercofStillOut": f2(r.uniform(1, 60)), "IssueNo": 100000000,
                        "companycode": s["SecuCode"], "TargetSecuCode": s["SecuCode"], "TargetSecuAbbr": s["SecuAbbr"],
                        "IssuerName": ["法兴", "瑞银", "摩通", "中银"][i]})
            spot, cost = float(s["price"]), price * int(out[-1]["EntRatio"])    # 溢价: how far the stock moves to break even at expiry
            out[-1]["Premium"] = f2(((strike + cost - spot) if k in "CB" else (spot - strike + cost)) / spot * 100)
    return out


DERIV = {d["SecuCode"]: d for d in derivatives()}   # warrant codes, known to secu() for their quotes and charts


def new_share_view(n):
    d = day(n["day_offset"])
    listed = n["day_offset"] <= 0
    price = float(n["IssuePrice"])
    r = rnd(n["SecuCode"], "ns")
    now_p = price * (1 + r.uniform(-0.3, 0.6)) if listed else price
    first = price * (1 + rnd(n["SecuCode"], "ns1").uniform(-0.3, 0.6)) if listed else price    # the first day's close
    return {"SecuCode": n["SecuCode"], "SecuAbbr": n["SecuAbbr"], "SecuType": "mainsecu", "IssuePrice": f2(price),
            "IssuePriceFloor": f2(n["IssuePriceFloor"]), "IssuePriceCeiling": f2(n["IssuePriceCeiling"]),
            "price_desc": "%s-%s" % (f2(n["IssuePriceFloor"]), f2(n["IssuePriceCeiling"])),
            "ProposedListDate": str(d), "ListedDate": str(d), "date_desc": d.strftime("%m-%d"),
            "IssueEndDate": str(d - timedelta(days=4)), "GrayPrice": f2(price * (1 + r.uniform(-0.1, 0.3))),
            "ListDateChange": f2(first / price * 100 - 100), "TotalChane": f2((now_p - price) / price * 100),
            "totalChange": f2((now_p - price) / price * 100), "price": f2(now_p), "Price": f2(now_p),
            "change": f2(now_p - price), "change_l": f2((now_p - price) / price * 100), "lot": n["lot"],
            "status": "已上市" if listed else "招股中", "remark_color": "#999999" if listed else "#e53935",
            "InfoTitle": "%s招股书" % n["SecuAbbr"], "FileUrl": url("/files/prospectus_%s.pdf" % n["SecuCode"]),
            "SecuInfoUrl": url("/content/view.html?content_id=%d" % D["news"][0]["content_id"]),
            "Industry": n["industry"], "volume": r.randint(1, 90) * 100000, "value": r.randint(1, 90) * 1000000}


NEW_BY_CODE = {n["SecuCode"]: dict(n, price=n["IssuePrice"], prev=n["IssuePrice"], SecuType="mainsecu") for n in D["new_shares"]}


def industries():
    out = {}
    for s in hk_stocks():
        out.setdefault(s["Industry"], []).append(s)
    return [{"IndustryNum": "I%02d" % (i + 1), "IndustryCode": "I%02d" % (i + 1), "IndustryName": name, "stocks": ss}
            for i, (name, ss) in enumerate(sorted(out.items()))]


def group_stats(ss):
    qs = [quote(s) for s in ss]
    ch = [float(x["change_l"]) for x in qs]
    lead = max(qs, key=lambda x: float(x["change_l"]))
    avg = sum(ch) / len(ch) if ch else 0
    return {"AvgChange": f2(avg), "AvgChangeVal": f2(avg), "totalChange": f2(avg), "change": f2(avg),
            "rise": str(sum(1 for c in ch if c > 0)), "fall": str(sum(1 for c in ch if c < 0)), "flat": str(sum(1 for c in ch if c == 0)),
            "ZhangCount": str(sum(1 for c in ch if c > 0)), "DieCount": str(sum(1 for c in ch if c < 0)),
            "PingCount": str(sum(1 for c in ch if c == 0)), "IndustryNum_count": len(ch),
            "SecuInfo": {k: lead[k] for k in ("SecuCode", "SecuAbbr", "SecuType", "price", "change", "change_l")}}


def industry_view(ind):
    v = {"IndustryNum": ind["IndustryNum"], "IndustryCode": ind["IndustryCode"], "IndustryName": ind["IndustryName"],
         "name": ind["IndustryName"], "category_name": ind["IndustryName"], "plate_id": ind["IndustryNum"]}
    v.update(group_stats(ind["stocks"]))
    return v


def concept_view(c):
    v = {"concept_cate_id": c["concept_cate_id"], "category_name": c["category_name"], "name": c["category_name"],
         "category_intr": "%s相关港股，共%d只" % (c["category_name"], len(c["stocks"])),
         "back_image_url": url("/img/concept_%s.png" % c["concept_cate_id"])}
    v.update(group_stats([STOCKS[x] for x in c["stocks"]]))
    return v


def index_view(i):
    q = quote(i)
    q.update({"name": i["SecuAbbr"], "area": i.get("area", ""), "country_flag": url("/img/flag_%s.png" % i["SecuCode"]),
              "list_image": url("/img/index_%s.png" % i["SecuCode"])})
    return q


def derivative_info(d, u):
    """A warrant's or bull/bear contract's quote (KDerivativeActivity): its row, the day's figures and the underlying."""
    under = secu(d["TargetSecuCode"])
    price, prev = float(d["price"]), float(d["prev"])
    v = dict(d, open=f2(prev, 3), high=f2(max(price, prev) * 1.02, 3), low=f2(min(price, prev) * 0.98, 3),
             TradingUnit=d["EntRatio"] + "000", isCollect="0", collect_id="0", IsStop="0",
             secutab_list=[{"tabkey": t} for t in ("news", "announcement", "researchreport", "briefing", "warrant")])   # KDerivativeActivity's tabs
    v["slide_list"] = [{"name": n, "value": v[k]} for n, k in (("行使价", "Strike"), ("到期日", "MaturityDate"), ("实际杠杆", "EffectiveGearing"),
                                                               ("溢价", "Premium"), ("换股比率", "EntRatio"), ("街货比", "PercofStillOut"))]
    collected = u is not None and any(d["SecuCode"] in g["stocks"] for g in u["groups"])
    if collected:
        v.update(isCollect="1", collect_id=str(collect_id(d["SecuCode"]) or d["SecuCode"]))
    m = quote(under)
    v["MainSecu"] = {"SecuCode": under["SecuCode"], "SecuAbbr": under["SecuAbbr"], "SecuType": "mainsecu",
                     "price": m["price"], "change": m["change"], "change_l": m["change_l"]}
    return v


@route("/hqsecumain/getsecuinfo.html")
def h_secuinfo(q):
    code = q.require("secucode")[0]
    if code in DERIV:
        return derivative_info(DERIV[code], q.user(False))
    s = secu(code)
    u = q.user(False)
    v = quote(s)
    v["value"] = wan_yi(v["value"])    # 成交额 as the grid and the full-screen chart show it
    a = STOCKS.get(s.get("A") or "")
    hk = next((x for x in hk_stocks() if x.get("A") == s["SecuCode"]), None)
    main = a or hk
    tabs = ["news", "announcement", "researchreport", "funds", "briefing", "finance", "warrant"]
    if s["SecuType"] == "hkindex":
        tabs = ["hkindex_secuup", "hkindex_secudown", "hkindex_value", "news"]
    elif s["SecuType"] != "mainsecu" or s.get("market"):
        tabs = ["news", "announcement", "finance"]
    collected = u is not None and s["SecuCode"] in u["groups"][0]["stocks"]
    v.update({"collect_id": str(collect_id(s["SecuCode"])) if collected else "", "IsAh": "1" if a else "0", "isCollect": "1" if u and any(s["SecuCode"] in g["stocks"] for g in u["groups"]) else "0",
              "MainSecu": {k: quote(main)[k] for k in ("SecuCode", "SecuAbbr", "SecuType", "price", "change", "change_l")} if main else None,
              "secutab_list": [{"tabkey": t} for t in tabs],
              "slide_list": [{"name": n, "value": v[k]} for n, k in (("最高", "high"), ("最低", "low"), ("今开", "open"), ("昨收", "prev"),
                                                                       ("成交量", "volume"), ("成交额", "value"), ("市盈率", "Peratio"), ("振幅", "zhenfu"))],
              "BasicEPS": f2(s.get("eps", 0), 3), "CompType": "普通股", "IdduChs": s.get("Industry", ""),
              "ListedDate": "2004-06-16", "MinPriceChg": "0.01" if float(s["price"]) < 10 else "0.2",
              "TradingUnit": str(s.get("lot", 100)), "DividendYield": v["dividendratio"], "BeShort": "1" if s["SecuType"] == "mainsecu" and not s.get("market") else "0",
              "ListedStateDesc": "上市", "StopTrade": "0", "IsStop": "0", "specialtipinfo": ""})
    for k in ("aprice", "achange", "achange_l", "ahpricerate"):    # the A-share block, empty for a stock without one
        v.setdefault(k, "")
    return v


@route("/hqstockcollect/refreshsearchdata.html")
def h_refreshsearch(q):
    codes = [c for c in q.require("secucodes")[0].split(",") if c]
    u = q.user(False)
    rows = [stock_row(s, u) for s in (secu(c, False) for c in codes) if s]
    for r in rows:
        r["isCollect"] = "1" if r.get("isSelect") else "0"
    return rows


@route("/hqsecumain/getsecussdata.html")
def h_secussdata(q):
    codes = [c for c in q.get("secucode").split(",") if c]
    if not codes:
        raise ApiError("缺少参数 secucode")
    u = q.user(False)
    return {"list": [stock_row(s, u) for s in (secu(c, False) for c in codes) if s]}


@route("/hqstocksearch/searchstock.html")
def h_searchstock(q):
    u = q.user(False)
    w = (q.get("keywords") or "").lower()
    pool = list(STOCKS.values()) + list(INDEXES.values())
    hits = [s for s in pool if w and (w in s["SecuCode"].lower() or w in s["SecuAbbr"].lower() or w in s.get("EngName", "").lower())]
    rows = [stock_row(s, u) for s in hits]
    for r in rows:
        r["isCollect"] = "1" if r.get("isSelect") else "0"
    return {"list": rows[:20], "count": len(rows), "more": 1 if len(rows) > 20 else 0}


@route("/hqindex/getindexlist.html")
def h_indexlist(q):
    frm = q.get("from", "hk")
    kinds = {"hk": ("",), "ggt": ("", "sh", "sz"), "hs": ("sh", "sz"), "sgt": ("", "sh", "sz")}    # an index's market: none for Hong Kong
    ks = kinds.get(frm, ("", "sh", "sz"))
    return {"list": [index_view(i) for i in D["indexes"] if i.get("market", "") in ks]}


@route("/hqindex/getglobalindex.html", "/hqindex/getglobalindexdetail.html")
def h_globalindex(q):
    areas = []
    for i in D["indexes"]:
        if i.get("market") == "global" and i["area"] not in areas:
            areas.append(i["area"])
    key = q.get("list_key")
    return [{"list_key": a, "list_type": a, "name": a, "list": [pct(index_view(i)) for i in D["indexes"] if i.get("market") == "global" and i["area"] == a]}
            for a in areas if not key or key == a or q.path.endswith("getglobalindex.html")]


def ggt_used():
    """Today's use of the Stock Connect quotas in 亿: Shanghai's, Shenzhen's."""
    r = rnd("ggt", TODAY)
    return r.uniform(5, 40), r.uniform(5, 40)


@route("/hqindex/getggtdaybalance.html")
def h_ggtbalance(q):
    used_n, used_s = ggt_used()
    hgt, sgt = D["ggt_quota"]["hgt"], D["ggt_quota"]["sgt"]     # the day's quotas; PosAmt is what remains
    return {"PosAmt": f2(hgt - used_n), "PosAmtUnit": "亿", "ThresholdAmount": str(hgt), "ThresholdAmountUnit": "亿",
            "UsedPosAmt": f2(used_n), "UsedPosAmtUnit": "亿", "UsedPostAmtPct": round(used_n / hgt * 100, 2),
            "SgtSouthAmount": str(sgt), "SgtSouthAmountUnit": "亿", "SgtSouthPosAmt": f2(sgt - used_s), "SgtSouthPosAmtUnit": "亿",
            "SgtSouthUsedAmt": f2(used_s), "SgtSouthUsedAmtUnit": "亿", "SgtSouthUsedAmtPct": round(used_s / sgt * 100, 2)}


@route("/hqindex/getggtbalancedetail.html")
def h_ggtbalancedetail(q):
    """Day by day Stock Connect quota left (type hgt: Shanghai, sgt: Shenzhen), newest first, with the day's most traded stock."""
    typ = q.get("type", "hgt")
    total = float(D["ggt_quota"]["hgt" if typ == "hgt" else "sgt"])
    pool = [s for s in hk_stocks() if int(s["SecuCode"]) % 3 != 2 or s.get("A")]
    rows = []
    used = ggt_used()[typ != "hgt"]    # today's use, as the 港股通 page's quotas
    for d in reversed(trading_days(30)):
        r = rnd("ggtday", typ, d)
        s = pool[r.randrange(len(pool))]
        left, ch = total - r.uniform(5, 40), f2(r.uniform(-5, 5))
        rows.append({"Date": str(d), "UseBalance": f2(total - used if d == TODAY else left) + "亿", "SecuCode": s["SecuCode"],
                     "SecuAbbr": s["SecuAbbr"], "SecuType": s["SecuType"], "change": quote(s)["change_l"] if d == TODAY else ch})
    days = rows[:10][::-1]
    pic = [{"list_key": typ, "list_type": "余额", "list": {"yscale_unit": "亿", "yscale": [f2(total * k / 4) for k in range(5)],
                                                          "statics_list": [x["UseBalance"][:-1] for x in days], "xscale": [x["Date"][5:] for x in days]}}]
    return {"list_data": page(rows, q, 20), "piclist_data": pic}


@route("/hqindustry/gethotindustrylist.html", "/hqindustry/getindustrylist.html")
def h_industries(q):
    rows = sort_rows([industry_view(i) for i in industries()], q, "AvgChange")
    return page(rows, q, 6 if "hot" in q.path else 50)


@route("/hqindustry/singleindustry.html")
def h_industry(q):
    ind = next((i for i in industries() if i["IndustryNum"] == q.get("industry_num")), None)
    if not ind:
        raise ApiError("没有这个行业")
    res = page(sort_rows([pct(stock_row(s, q.user(False))) for s in ind["stocks"]], q), q, 20)
    iv = industry_view(ind)
    res["industry_info"] = iv
    return res


@route("/hqggstock/getconceptcatelist.html")
def h_concepts(q):
    cs = D["concepts"]
    if q.get("cate_ids"):
        ids = q.get("cate_ids").split(",")
        cs = [c for c in cs if c["concept_cate_id"] in ids]
    return page(sort_rows([concept_view(c) for c in cs], q, "AvgChange"), q, 20)


@route("/hqggstock/getconceptstocklist.html")
def h_concept(q):
    cid = q.get("concept_cate_id")
    c = next((c for c in D["concepts"] if c["concept_cate_id"] == cid), None)
    if c is None and q.get("secucode"):
        c = next((c for c in D["concepts"] if q.get("secucode") in c["stocks"]), None)
    if c is None:
        raise ApiError("没有这个概念")
    res = page(sort_rows([pct(stock_row(STOCKS[x], q.user(False))) for x in c["stocks"]], q), q, 20)
    res.update({k: v for k, v in concept_view(c).items() if k not in ("count", "list")})
    return res


def pct(r, unit=""):
    """A list row: its change, which the lists show under 涨幅 and sort as "change", is the day's change in % (unit "%" where the
    app writes it after a name, as a chance's stock tags)."""
    return dict(r, change=r["change_l"] + unit)


def hk_list(kind, q, ggt=False):
    u = q.user(False)
    pool = hk_stocks()
    if ggt:
        pool = [s for s in pool if int(s["SecuCode"]) % 3 != 2 or s.get("A")]   # the Stock Connect subset
    if kind in ("up", "down", "all"):
        rows = [pct(stock_row(s, u)) for s in pool]
        if kind == "all":
            return sort_rows(rows, q)
        rows = sorted(rows, key=lambda r: float(r["change_l"]), reverse=(kind == "up"))
        return rows
    if kind == "value":   # the warrants' turnover board, whose 更多 (TurnoverListActivity) lists the same rows
        return sorted([d for d in derivatives() if d["SecuType"] == "rengourengu"], key=lambda r: r["value"], reverse=True)
    if kind in ("C", "P", "B", "S", "CP", "BS"):
        q = Req(q.path, dict(q.p, order=q.get("order") or "desc"))
        return sort_rows([d for d in derivatives() if d["warrant_character"] in kind], q)
    if kind == "new":
        return [new_share_view(n) for n in D["new_shares"] if n["day_offset"] <= 0]
    raise ApiError("未知列表")


@route("/hqggstock/getggstockuplist.html", "/hqggstock/getggstockdownlist.html", "/hqggtstock/getggtstockuplist.html",
       "/hqggtstock/getggtstockdownlist.html")
def h_hklists(q):
    name = q.path.split("/")[-1]
    kind = "up" if "uplist" in name else "down" if "downlist" in name else "all"
    return page(hk_list(kind, q, "ggt" in name), q, 20)


def merged(q, ggt):
    """The sections of the Hong Kong (or Stock Connect) quote page."""
    out = [{"list_key": "prominent", "list_type": "龙头股", "image_grid": D["hk_tiles"]},
           {"list_key": "ganggu_index", "list_type": "港股指数", "index_grid": [index_view(i) for i in D["indexes"] if not i.get("market")]},
           {"list_key": "hotindustrylist", "list_type": "板块排名", "grid": sort_rows([industry_view(i) for i in industries()], q, "AvgChange")[:3]},
           {"list_key": "gainianxuangu", "list_type": "概念选股", "grid": [concept_view(c) for c in D["concepts"][:6]]}]
    sections = [("zhangfubang", "up"), ("diefubang", "down")]
    sections += [("rengourengu", "value")] if ggt else [("niuzhenglist", "B"), ("renzhenglist", "C"), ("newstockdatalist", "new")]
    for key, kind in sections:
        out.append({"list_key": key, "list_type": LIST_NAMES.get(key, key), "list": hk_list(kind, q, ggt)[:10]})
    for x in out:
        x.update(status="success", msg="", name=x["list_type"])
    return out


@route("/hqggstock/getggstocklist.html", "/hqggtstock/getggtstocklist.html")
def h_hkpage(q):
    secs = merged(q, "ggt" in q.path)
    return {"count": len(secs), "list": secs, "data": secs}


@route("/hqggstock/mergegglist.html")
def h_mergegg(q):
    return merged(q, False)


@route("/hqggtstock/mergeggtlist.html")
def h_mergeggt(q):
    return merged(q, True)


@route("/hqahstock/getahstocklist.html")
def h_ahlist(q):
    rows = [stock_row(s, q.user(False)) for s in hk_stocks() if s.get("A")]
    return page(sort_rows(rows, q, "ahpricerate"), q, 20)


@route("/hqadrstock/getadrstocklist.html")
def h_adrlist(q):
    rows = []
    for s in hk_stocks()[:10]:
        r = stock_row(s)
        rr = rnd(s["SecuCode"], "adr", TODAY)
        adr = float(s["price"]) * (1 + rr.uniform(-0.03, 0.03))
        r.update({"adr_code": s.get("EngName", "")[:4].upper(), "adr_hk_price": f2(adr), "adr_change": f2(adr - float(s["prev"])),
                  "adr_change_l": f2((adr - float(s["prev"])) / float(s["prev"]) * 100),
                  "compare_hk_change": f2((adr - float(s["price"])) / float(s["price"]) * 100)})
        rows.append(r)
    return page(sort_rows(rows, q, "compare_hk_change"), q, 20)


@route("/hqggstock/getetflist.html")
def h_etf(q):
    rows = []
    for i, idx in enumerate(D["indexes"][:6]):
        r = quote(idx)
        r.update({"SecuCode": "0%d800" % (2 + i), "SecuAbbr": idx["SecuAbbr"] + "ETF", "SecuType": "etf"})
        rows.append(pct(r))
    return page(sort_rows(rows, q), q, 20)


@route("/hqggstock/getnewstockdatalist.html")
def h_newstockdata(q):
    q = Req(q.path, dict(q.p, order=(q.get("order") or "").replace("c.", "")))    # the app's "c.change desc": the rows' change
    return page(sort_rows(hk_list("new", q), q, "totalChange"), q, 20)


@route("/hqggstock/getrglist.html", "/hqggstock/getdsslist.html", "/hqggstock/newstockexpress.html", "/datanewstock/newstockexpress.html")
def h_xgrl(q):
    name = q.path.split("/")[-1]
    rows = [new_share_view(n) for n in D["new_shares"]]
    if name == "getrglist.html":
        rows = [r for r in rows if r["status"] == "招股中" and r["IssueEndDate"] >= str(TODAY)]    # the offers still open
    elif name == "getdsslist.html":
        rows = [r for r in rows if r["ProposedListDate"] >= str(TODAY)]
    else:
        rows = [r for r in rows if r["status"] == "已上市"]
    return page(sort_rows(rows, q, "ProposedListDate"), q, 20)


@route("/hqwarrantsummary/gettradewarrantlist.html")
def h_tradewarrants(q):
    t = q.get("secu_type", "niuxiong")
    # the 港股 page's 牛证 and 认购证 sections (their list keys) hold one kind each, as hk_list gives them
    kinds = {"niuzhenglist": "B", "renzhenglist": "C", "niuxiong": "BS", "rengourengu": "CP"}.get(t, "CPBS")
    rows = [d for d in derivatives() if d["warrant_character"] in kinds]
    return page(sort_rows(rows, q, "value"), q, 20)


@route("/hqggstock/getwarrantsummarylist.html", "/hqwarrantsummary/getsecuwarrantsummarylist.html")
def h_warrants(q):
    rows = derivatives(q.get("warrant_character") or None, q.get("secucode") or q.get("companycode") or None)
    if q.get("maturitydate"):
        m = q.get("maturitydate")
        rows = [r for r in rows if r["MaturityDate"][:7].replace("-", "") <= m.replace("-", "")[:6] or m in ("0", "all")]
    return page(sort_rows(rows, q), q, 20)


@route("/hqwarrantsummary/getwarrantcondition.html")
def h_warrantcond(q):
    months = sorted({d["MaturityDate"][:7] for d in derivatives()})
    return {"list": [{"list_key": "warrant_character", "list_type": "类型", "list_data": [{"key": v, "value": n} for v, n in (("C", "认购证"), ("P", "认沽证"), ("B", "牛证"), ("S", "熊证"))]},
                     {"list_key": "companycode", "list_type": "正股", "list_data": [{"key": s["SecuCode"], "value": s["SecuAbbr"]} for s in hk_stocks()[:12]]},
                     {"list_key": "maturitydate", "list_type": "到期日", "list_data": [{"key": m, "value": m} for m in months]}]}


# ---------------------------------------------------------------- charts: K-line, time-sharing, five days
def session_minutes():
    out, t = [], datetime.combine(TODAY, datetime.min.time()) + timedelta(hours=9, minutes=30)
    while t.hour < 16 or (t.hour == 16 and t.minute == 0):
        if not (t.hour == 12 or (t.hour == 13 and t.minute == 0 and False)):
            out.append(t.strftime("%H:%M"))
        t += timedelta(minutes=1)
    return out


MINUTES = session_minutes()


def fs_days(s):
    """Closes and previous closes of the last five trading days: today's are the stock's quote."""
    days = trading_days(5)
    r = rnd(s["SecuCode"], "fsdays")
    close, prev = float(s["price"]), float(s["prev"])
    out = {}
    for d in reversed(days):
        out[d] = (prev, close)
        close, prev = prev, prev * (1 - r.gauss(0, 0.012))
    return out


def fs_series(s, d):
    """One day's minute series: a seeded random bridge from that day's previous close to its close."""
    days = fs_days(s)
    prev, close = days[d]
    r = rnd(s["SecuCode"], "fs", d)
    n = len(MINUTES)
    w = [0.0]
    for _ in range(n - 1):
        w.append(w[-1] + r.gauss(0, 0.0012 * prev))
    pts = [prev + w[i] - w[-1] * i / (n - 1) + (close - prev) * i / (n - 1) for i in range(n)]
    vol_base = s.get("shares", 10 ** 9) * 0.00002
    out, tot_v, tot_val = [], 0, 0.0
    for m, p in zip(MINUTES, pts):
        v = int(vol_base * r.uniform(0.2, 1.5) / 100) * 100
        tot_v += v
        tot_val += v * p
        out.append({"minute": m, "axisData": "%s %s" % (d, m), "price": f2(p, 3), "change": f2((p - prev) / prev * 100),
                    "changeL": f2(p - prev, 3), "change_l": f2((p - prev) / prev * 100),
                    "volume": v, "value": round(v * p, 2), "avg_price": f2(tot_val / tot_v if tot_v else p, 3),
                    "color_flag": "up" if p >= prev else "down", "open": f2(pts[0], 3), "high": f2(max(pts), 3), "low": f2(min(pts), 3)})
    return out, prev


def trading_days(n, end=None):
    d, out = end or TODAY, []
    while len(out) < n:
        if d.weekday() < 5:
            out.append(d)
        d -= timedelta(days=1)
    return out[::-1]


@route("/echarts/getfsdata.html", "/echarts/getfsdatabydate.html")
def h_fs(q):
    s = secu(q.get("code") or q.get("secucode"))
    d = parse_day(q.get("gettime"), TODAY) if q.get("gettime") else trading_days(1)[0]
    if d not in fs_days(s):
        return {"nodata": "1", "list": []}
    lst, prev = fs_series(s, d)
    ps = [float(x["price"]) for x in lst]
    return {"nodata": "0", "max": max(ps), "min": min(ps), "prev": round(prev, 3), "date": str(d), "list": lst}


@route("/echarts/getfskdatabytime.html", "/echarts/indexfivek.html")
def h_fiveday(q):
    s = secu(q.get("code") or q.get("secucode"))
    days = trading_days(5)[::-1]      # newest first, as FiveDayController reads them
    out = []
    for d in days:
        lst, prev = fs_series(s, d)
        out.append({"AxisMD": d.strftime("%m-%d"), "axisMD": d.strftime("%m-%d"), "date": str(d), "prev": round(prev, 3), "list": lst})
    allp = [float(x["price"]) for o in out for x in o["list"]]
    for o in out:
        o["max"], o["min"] = max(allp), min(allp)
    return {"list": out}


@route("/echarts/getkline.html")
def h_kline(q):
    s = secu(q.get("code") or q.get("secucode"))
    typ = q.get("type", "day")
    # KChartActivity's tabs send rik, zhouk, yuek (day, week, month K); the index pages send day, week, month
    step = {"day": 1, "rik": 1, "week": 5, "zhouk": 5, "month": 21, "yuek": 21, "year": 250}.get(typ)
    if step is None:
        raise ApiError("未知K线类型 " + typ)
    n = 120
    closes, r = walk(s, n * step + 1, 0.018, "k")
    if step == 1:
        closes[-2] = float(s["prev"])
    fq = q.get("reha_type") or "bfq"
    adj = {"qfq": 1.0, "hfq": 1.35, "bfq": 1.0}.get(fq, 1.0)
    days = trading_days(n * step + 1)
    out = []
    for i in range(1, n * step + 1, step):
        seg = closes[i:i + step]
        prev = closes[i - 1] * adj
        o = prev * (1 + r.uniform(-0.008, 0.008))
        c = seg[-1] * adj
        hi = max([o, c] + [x * adj for x in seg]) * (1 + r.uniform(0, 0.01))
        lo = min([o, c] + [x * adj for x in seg]) * (1 - r.uniform(0, 0.01))
        vol = int(s.get("shares", 10 ** 9) * r.uniform(0.001, 0.006) * step / 100) * 100
        out.append({"axisData": str(days[min(i + step - 1, len(days) - 1)]), "secucode": s["SecuCode"], "type": typ, "fqType": fq,
                    "openPrice": f2(o, 3), "highPrice": f2(hi, 3), "lowPrice": f2(lo, 3), "closePrice": f2(c, 3),
                    "prevcloseprice": f2(prev, 3), "change": f2((c - prev) / prev * 100), "change_l": f2((c - prev) / prev * 100),
                    "zf": f2((hi - lo) / prev * 100), "volume": str(vol), "value": str(int(vol * c))})
    for i, row in enumerate(out):
        for m in (5, 10, 20):
            w = out[max(0, i - m + 1):i + 1]
            row["m%d" % m] = f2(sum(float(x["closePrice"]) for x in w) / len(w), 3)
    return {"nodata": 0, "des": 0, "list": out}


# ---------------------------------------------------------------- watchlist groups and stocks
def group(u, cate_id):
    cid = int(cate_id) if str(cate_id).lstrip("-").isdigit() else 0     # 0: the default group 全部
    g = next((g for g in u["groups"] if g["cate_id"] == cid), None)
    if g is None:
        raise ApiError("分组不存在")
    return g


def group_view(g, code=None):
    return {"cate_id": g["cate_id"], "id": g["cate_id"], "cate_name": g["cate_name"], "name": g["cate_name"],
            "count": len(g["stocks"]), "isCollect": "1" if code and code in g["stocks"] else "0",
            "is_full": "1" if len(g["stocks"]) >= 100 else "0", "del": "0", "is_default": "1" if g["cate_id"] == 0 else "0"}


@route("/hqstockcollect/getusercate.html")
def h_groups(q):
    u = q.user()
    code = q.get("secucode")
    gs = u["groups"] if q.get("is_all", "1") != "0" else u["groups"][1:]
    return {"count": len(gs), "list": [group_view(g, code) for g in gs]}


@route("/hqstockcollect/addoreditcate.html")
def h_editgroups(q):
    u = q.user()
    if q.get("batch_json"):
        try:
            items = json.loads(q.get("batch_json"))
        except ValueError:
            raise ApiError("数据格式错误")
        keep = [u["groups"][0]]
        by = {g["cate_id"]: g for g in u["groups"]}
        for it in items:
            cid = it.get("cate_id", it.get("id"))
            name = (it.get("cate_name") or it.get("name") or "").strip()
            delete = str(it.get("del", "0")) in ("1", "true", "True")
            try:
                cid = int(cid) if cid not in (None, "") else None
            except ValueError:
                cid = None
            if cid == 0:
                continue
            g = by.get(cid)
            if delete:
                continue
            if g is None:
                if not name:
                    continue
                g = {"cate_id": next_id(), "cate_name": name, "stocks": []}
            elif name:
                g["cate_name"] = name
            keep.append(g)
        u["groups"] = keep
        return {"count": len(keep), "list": [group_view(g) for g in keep]}
    name = q.require("cate_name")[0].strip()
    if any(g["cate_name"] == name for g in u["groups"]):
        raise ApiError("分组名称已存在")
    if len(name) > 10:
        raise ApiError("分组名称最多10个字")
    g = {"cate_id": next_id(), "cate_name": name, "stocks": []}
    u["groups"].append(g)
    return [group_view(g)]      # the new group only, which the app appends to its list


CODES_ORDER = [s["SecuCode"] for s in D["stocks"]] + [i["SecuCode"] for i in D["indexes"]] + [n["SecuCode"] for n in D["new_shares"]] + list(DERIV)


def collect_id(code):
    """A watchlist entry's id: stable for a code, so that it can be handed back to delete it."""
    return CODES_ORDER.index(code) + 1 if code in CODES_ORDER else 0


def collect_row(u, g, code, i):
    s = secu(code, False)
    if not s:
        return None
    r = pct(stock_row(s, u))
    r.update({"collect_id": collect_id(code), "order": i, "top": "1" if code in g.get("tops", []) else "0", "del": 0,
              "isSelect": False, "explain": ""})   # isSelect is the app's own tick in the edit lists
    return r


def collect_rows(u, g):
    return [x for x in (collect_row(u, g, c, i) for i, c in enumerate(g["stocks"])) if x]


@route("/hqstockcollect/getcollectlist.html")
def h_collectlist(q):
    u = q.user()
    g = group(u, q.get("cate_id", "0"))
    rows = collect_rows(u, g)
    if q.get("order") and q.get("order") not in ("0", "default"):
        rows = sort_rows(rows, q)
    return {"count": len(rows), "list": rows}


@route("/hqstockcollect/collectstock.html")
def h_collectstock(q):
    u = q.user()
    code = q.require("secucode")[0]
    if not secu(code, False):
        raise ApiError("没有找到证券 " + code)
    ids = [c for c in q.get("cate_ids", "0").split(",") if c] or ["0"]
    gs = [group(u, c) for c in ids]
    if u["groups"][0] not in gs:
        gs.insert(0, u["groups"][0])
    for g in gs:
        if code not in g["stocks"]:     # first under the pinned (置顶) rows
            g["stocks"].insert(next((i for i, c in enumerate(g["stocks"]) if c not in g.get("tops", ())), len(g["stocks"])), code)
    return {"collect_id": collect_id(code), "isCollect": "1", "is_collect": "1"}


@route("/hqstockcollect/deletecollect.html")
def h_deletecollect(q):
    u = q.user()
    code = q.get("secucode")
    if not code and q.get("collect_id"):
        cid = q.int("collect_id")
        code = CODES_ORDER[cid - 1] if 0 < cid <= len(CODES_ORDER) else None
        if code not in u["groups"][0]["stocks"]:
            raise ApiError("自选股不存在")
    if not code:
        raise ApiError("缺少参数 secucode")
    ids = [c for c in q.get("cate_ids").split(",") if c]
    gs = [group(u, c) for c in ids] if ids else u["groups"]
    if gs and gs[0] is u["groups"][0]:
        gs = u["groups"]          # leaving "all" leaves every group
    if not any(code in g["stocks"] for g in gs):
        raise ApiError("该股票不在自选中")
    for g in gs:
        if code in g["stocks"]:
            g["stocks"].remove(code)
        if code in g.get("tops", ()):
            g["tops"].remove(code)
    return True


@route("/hqstockcollect/topcollect.html")
def h_topcollect(q):
    u = q.user()
    code = q.require("secucode")[0]
    g = group(u, q.get("cate_id", "0"))
    if code not in g["stocks"]:
        raise ApiError("该股票不在自选中")
    g["stocks"].remove(code)
    tops = g.setdefault("tops", [])
    if code in tops:
        tops.remove(code)
    if q.get("top", "1") in ("1", "true"):
        g["stocks"].insert(0, code)
        tops.append(code)
    else:
        g["stocks"].append(code)
    return collect_row(u, g, code, g["stocks"].index(code))


@route("/hqstockcollect/batcheditcollect.html")
def h_batchstocks(q):
    u = q.user()
    try:
        items = json.loads(q.require("batch_json")[0])
    except ValueError:
        raise ApiError("数据格式错误")
    g = group(u, q.get("cate_id", "0"))
    keep = []
    for it in items:
        code = it.get("SecuCode") or it.get("secucode")
        if code and code in g["stocks"] and str(it.get("del", 0)) not in ("1", "true", "True"):
            keep.append(code)
    removed = [c for c in g["stocks"] if c not in keep]
    g["stocks"] = keep + [c for c in g["stocks"] if c not in keep and c not in removed]
    for x in u["groups"] if g is u["groups"][0] else [g]:
        x["stocks"] = [c for c in x["stocks"] if c not in removed]
        x["tops"] = [c for c in x.get("tops", []) if c not in removed]
    return collect_rows(u, g)


@route("/hqstockcollect/appstockcollecthead.html")
def h_collecthead(q):
    idx = [i for i in D["indexes"] if not i.get("market")][:3]
    return {"index_data": [{"list_type": i["SecuAbbr"], "list_key": i["SecuCode"], "list_image": url("/img/index_%s.png" % i["SecuCode"]),
                            "data": {k: quote(i)[k] for k in ("SecuCode", "SecuAbbr", "SecuType", "price", "change", "change_l")}} for i in idx],
            "message_data": [{"list_type": n, "list_key": k, "has_new": has_new(k)}
                             for n, k in (("资讯", "information"), ("研报", "baseinfo"), ("公告", "announcement"))]}


def collect_items(g, kind):
    """The news, research reports (baseinfo) or announcements of a watchlist group's stocks."""
    codes = set(g["stocks"])
    if kind == "announcement":
        return [a for a in announcements() if a["SecuCode"] in codes]
    if kind == "baseinfo":
        return sorted([x for c in g["stocks"] if c in STOCKS for x in company_rows("research", STOCKS[c], 3)],
                      key=lambda x: x["PublishDate"], reverse=True)
    return [stock_news_row(n) for n in news_for("") if codes & set(n["stocks"])]


def has_new(kind):
    """A dot's state (the header is asked without a user): "yes" when items of the kind came out today."""
    return "yes" if any((x.get("PublishDate") or x["InfoPublDate"]) == str(TODAY) for x in collect_items({"stocks": list(STOCKS)}, kind)) else "no"


@route("/hqstockcollect/getinformationlist.html", "/hqstockcollect/getannouncementlist.html", "/hqstockcollect/getbaseinfohkcolist.html")
def h_collectnews(q):
    u = q.user()
    g = group(u, q.get("cate_id", "0"))
    kind = {"getannouncementlist.html": "announcement", "getbaseinfohkcolist.html": "baseinfo"}.get(q.path.split("/")[-1], "information")
    return page(collect_items(g, kind), q)


def stock_news_row(n):
    a = article(n)
    s = STOCKS.get(n["stocks"][0], {})
    return {"content_id": a["content_id"], "InfoTitle": a["title"], "title": a["title"], "Url": a["appcontent_url"],
            "DetailUrl": a["appcontent_url"], "appcontent_url": a["appcontent_url"], "PublishDate": a["create_time"][:10],
            "InfoPublDate": a["create_time"][:10], "InfoPublDate_desc": a["create_time_desc"], "ReleaseTime": a["create_time"][:10],
            "create_time_desc": a["create_time_desc"], "Media": "本站", "SecuCode": s.get("SecuCode", ""), "SecuAbbr": s.get("SecuAbbr", ""),
            "SecuType": s.get("SecuType", ""), "change": (quote(s)["change_l"] if s else "0.00") + "%", "image": a["image"]}


# ---------------------------------------------------------------- company data rows (derived from each stock)
ORGS, HOLDERS, LEADERS = D["orgs"], D["holders"], D["leaders"]


def company_rows(kind, s, n=8, step=5):
    """Rows of one kind of company data for one stock, derived from its quote and code (dated rows every step trading days)."""
    r = rnd(s["SecuCode"], kind)
    price = float(s["price"])
    shares = s.get("shares", 10 ** 9)
    base = {"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "SecuType": s["SecuType"]}
    rows = []
    if kind == "stodiscinf":   # each holder's stake now, as the shareholders list shows it; the changes go back from it
        held = {x["SHName"]: int(x["HoldSum"]) for x in company_rows("shequity", s, len(HOLDERS))}
    for i in range(n):
        d = trading_days(i * step + 1)[0] if kind in ("shortst", "buyback", "ah", "margin", "ggtcc") else day(-(i * 37 + r.randint(0, 20)))
        x = dict(base, ReleaseTime=str(d), EndDate=str(d), TradingDay=str(d), EventDate=str(d), date=str(d))
        if kind == "dividend":
            dps = s.get("dps", 0.1) * r.uniform(0.4, 0.6)
            x.update(FiscalYear=str(d.year - (i // 2)), Statement="每股派息%.3f港元" % dps, ExDiviDate=str(d + timedelta(days=20)),
                     ExDate=str(d + timedelta(days=20)), DividendPayableDate=str(d + timedelta(days=45)), Rate=f2(dps / price * 100),
                     SchemeStatement="%s派息" % ("末期" if i % 2 == 0 else "中期"))
        elif kind == "buyback":
            sm = r.randint(1, 50) * 10000
            avg = price * r.uniform(0.95, 1.05)
            x.update(BuybackSum=str(sm), BuybackMoney=str(int(sm * round(avg, 2))), AvgPrice=f2(avg),
                     CumulativeSumToTS=f2(sm * (n - i) / shares * 100, 4), CumulativeSum=str(sm * (n - i)))
        elif kind == "shortst":
            rd = rnd(s["SecuCode"], kind, d)   # a day's figures, the same in the list and the chart
            ss = rd.randint(1, 200) * 10000
            x.update(ShortShares=str(ss), ShortAmt=str(int(ss * price)), Rate=f2(rd.uniform(2, 25)),
                     AggRepShortPos=str(ss * 20), AggRepShortMoney=str(int(ss * 20 * price)))
            x["rate"] = x["Rate"]    # ChanceStockBean reads "rate" (KCCD, ShortSelling), BriefDetailBean "Rate"
        elif kind == "stodiscinf":
            ch = r.randint(-50, 80) * 10000
            h = HOLDERS[(i + r.randint(0, 5)) % len(HOLDERS)]
            after = held[h]
            held[h] = after - ch
            x.update(ChiHolderName=h, ChangeHoldSum=str(abs(ch)), ChangeSybmol="+" if ch > 0 else "-",
                     ChangeType="increase" if ch > 0 else "decrease", HoldSumAfEvent=str(int(after)), HoldSumBefEvent=str(int(after - ch)),
                     HRatioAfEvent=f2(after / shares * 100), HRatioBefEvent=f2((after - ch) / shares * 100), PosCharacter="L", CsPosCharacterUnit="股",
                     name=h, value=f2(after / shares * 100))
            x["OrgName"] = x["ChiHolderName"]
        elif kind == "goalprice":
            gp = price * r.uniform(0.85, 1.4)
            x.update(OrgName=ORGS[(i + r.randint(0, 7)) % len(ORGS)], OrgLogo=url("/img/org%d.png" % (i % 8)), ExRightGoalPrice=f2(gp),
                     UpRate=f2((gp - price) / price * 100), CurrentRatingFlag=r.choice(["buy", "increase", "middle", "sell"]),
                     LastRatingFlag=r.choice(["buy", "middle", "norate"]), ExRightGoalPricePercent=round(gp / (price * 1.4) * 100, 2))
        elif kind in ("announce", "specialtip"):
            t = ["停牌", "复牌", "股东大会", "业绩公布", "更改公司名称", "配股"][i % 6]
            x.update(InfoTitle="%s：%s公告" % (s["SecuAbbr"], t), Content="%s于%s%s" % (s["SecuAbbr"], d, t), NoticeType=t,
                     NoticeType_desc=t, NoticeStartDate=str(d), FileUrl=url("/files/notice_%s_%d.pdf" % (s["SecuCode"], i)))
        elif kind == "research":
            x.update(ReportTitle="%s：%s" % (s["SecuAbbr"], ["维持买入评级", "业绩符合预期", "上调目标价", "估值吸引"][i % 4]),
                     OrgName=ORGS[i % len(ORGS)], ShortCompanyName=ORGS[i % len(ORGS)], PublishDate=str(d), DetailUrl=url("/files/report_%s_%d.pdf" % (s["SecuCode"], i)),
                     FileUrl=url("/files/report_%s_%d.pdf" % (s["SecuCode"], i)), InfoTitle="研报", Media=ORGS[i % len(ORGS)])
        elif kind == "ah":
            a = STOCKS.get(s.get("A") or "")
            hp = price * r.uniform(0.95, 1.05)
            ap = float(a["price"]) * r.uniform(0.95, 1.05) if a else hp
            x.update(HkClosePrice=f2(hp), AClosePrice=f2(ap), ClosePrice=f2(hp), ahpricerate=ah_rate(hp, ap))
        elif kind == "margin":
            c, c0 = (price * rnd(s["SecuCode"], kind, t).uniform(0.95, 1.05) for t in (d, trading_days(2, d)[0]))   # a day's close and the one before
            x.update(rate=f2(r.uniform(30, 70)), Rate=f2(r.uniform(30, 70)), ClosePrice=f2(c), change=f2(c - c0), change_l=f2((c - c0) / c0 * 100))
        elif kind == "sharestru":
            x.update(ReformType=["配售", "供股", "以股代息", "购股权行使"][i % 4], IssueVol=str(r.randint(1, 90) * 1000000),
                     IssuePrice=f2(price * r.uniform(0.8, 1)), RatioInPriShare=f2(r.uniform(0.1, 5)), RatioInPostShare=f2(r.uniform(0.1, 5)),
                     EffectDate=str(d), ExDiviDate=str(d + timedelta(days=14)), Statement="发行新股")
        elif kind == "leaders":
            nm, pos = LEADERS[i % len(LEADERS)]
            x.update(LeaderID=str(i + 1), LeaderName=nm, PositionName=pos, BirthYM=str(1960 + r.randint(0, 25)),
                     Background="%s，曾任多家上市公司高管" % nm, InToOffDate=str(day(-r.randint(400, 4000))))
        elif kind == "shequity":
            hs = shares * r.uniform(0.01, 0.2)
            x.update(SHName=HOLDERS[i % len(HOLDERS)], EquityVolume=str(int(hs)), HoldSum=str(int(hs)), HSInTotalShares=f2(hs / shares * 100),
                     PersonalEquity=str(int(hs * 0.1)), HSInTotalSharesPercent=int(hs / shares * 100), EndDate=str(day(-90 * (i // len(HOLDERS)))))
        rows.append(x)
    return rows


def stock_kind_page(kind, q, n=8):
    s = secu(q.require("secucode")[0])
    rows = company_rows(kind, s, n)
    res = page(rows, q, 20)
    res["list_type"] = kind
    res["last_date"] = rows[0]["TradingDay"] if rows else str(TODAY)
    res["stockInfo"] = stock_info_block(s)
    return res


def line_chart(rows, prices, rate):
    """The LineView graph (GraphEntry) of a stock's dated rows, oldest first: the prices on the left axis, the rate (a %) as a fraction on the right."""
    rows = rows[::-1]
    lines = [{"key": k, "color": c, "list": [{"y": round(float(x[k]) * m, 4), "listBen": {"key": k, "date": x["TradingDay"]}} for x in rows]}
             for k, c, m in [(k, c, 1) for k, c in prices] + [(rate, "#E84A4A", 0.01)]]
    left, right = [p["y"] for ln in lines[:-1] for p in ln["list"]], [p["y"] for p in lines[-1]["list"]]
    return {"list_type": "%s至%s" % (rows[0]["TradingDay"][5:], rows[-1]["TradingDay"][5:]), "max_left": max(left), "min_left": min(left),
            "max_right": max(right), "min_right": min(right), "list": lines}


@route("/hqstodiscinf/getsecustodiscinflist.html", "/databasics/stodiscinf.html")
def h_stodiscinf(q):
    return stock_kind_page("stodiscinf", q)


@route("/hqbuyback/getsecubuybacklist.html", "/databasics/buyback.html")
def h_buyback(q):
    res = stock_kind_page("buyback", q)
    res["pie"] = chart_block(secu(q.require("secucode")[0]), "buyback")   # the chart over FundsDetailActivity's list
    return res


@route("/hqshortst/getsecushortstlist.html", "/databasics/secushortstlist.html", "/databasics/shortstposstati.html")
def h_shortst(q):
    res = stock_kind_page("shortst", q, 20)
    res["pie"] = chart_block(secu(q.require("secucode")[0]), "shortst")   # the chart over FundsDetailActivity's list
    return res


@route("/hqdividend/getsecudividendlist.html")
def h_dividend(q):
    return stock_kind_page("dividend", q)


@route("/hqgoalpricerate/getsecugoalpriceratelist.html", "/databasics/goalpriceratedetail.html")
def h_goalprice(q):
    res = stock_kind_page("goalprice", q)
    rows = res["list"]
    if rows:
        best = max(rows, key=lambda x: float(x["ExRightGoalPrice"]))
        res["max_data"] = {"MaxExRightGoalPrice": best["ExRightGoalPrice"], "MaxRate": best["UpRate"], "Price": quote(secu(q.get("secucode")))["price"]}
    return res


@route("/hqspecialannouncement/getsecuannouncelist.html")
def h_specialtip(q):
    return stock_kind_page("specialtip", q)


@route("/databasics/researchreportlist.html")
def h_research(q):
    return stock_kind_page("research", q)


@route("/databasics/getahdetail.html")
def h_ahdetail(q):
    res = stock_kind_page("ah", q, 20)
    res["chart"] = line_chart(company_rows("ah", secu(q.get("secucode")), 20), [("AClosePrice", "#3F7BD9"), ("HkClosePrice", "#F5A623")], "ahpricerate")
    return res


@route("/databasics/stockmarginratiodetail.html")
def h_margin(q):
    res = stock_kind_page("margin", q, 20)
    rows = company_rows("margin", secu(q.get("secucode")), 20)
    res["chart"] = line_chart(rows, [("ClosePrice", "#3F7BD9")], "rate")
    res["stockInfo"]["rate"] = rows[0]["rate"]    # the header's ratio is the latest day's
    return res


@route("/datamemo/sharestru.html")
def h_sharestru(q):
    return stock_kind_page("sharestru", q)


@route("/hqleaderposition/getseculeaderlist.html")
def h_leaders(q):
    s = secu(q.require("secucode")[0])
    return {"list_type": "leaderposition", "count": 5, "list": company_rows("leaders", s, 5)}


@route("/hqshequity/getsecushequitylist.html")
def h_shequity(q):
    s = secu(q.require("secucode")[0])
    rows = company_rows("shequity", s, 12)
    dates = sorted({x["EndDate"] for x in rows}, reverse=True)
    qd = q.get("query_date") or dates[0]
    return {"group_date": dates, "list": sorted((x for x in rows if x["EndDate"] == qd), key=lambda x: -float(x["HSInTotalShares"])), "count": len(rows)}


@route("/hqstockarchives/getstockarchives.html")
def h_archives(q):
    s = secu(q.require("secucode")[0])
    if s["SecuCode"] in DERIV:     # a warrant's company is its underlying stock
        s = STOCKS[s["TargetSecuCode"]]
    v = quote(s)
    items = [("公司名称", s["SecuAbbr"]), ("英文名称", s.get("EngName", "")), ("所属行业", s.get("Industry", "")),
             ("上市日期", "2004-06-16"), ("每手股数", str(s.get("lot", 100))), ("总股本", wan_yi(s.get("shares", 0)) + "股"),
             ("总市值", wan_yi(v["marketvalue"])), ("主席", LEADERS[0][0]), ("注册地址", "香港"), ("核数师", "罗兵咸永道")]
    return {"list_type": "company_introduce", "list": [{"cname": a, "cvalue": b, "name": a, "value": b} for a, b in items],
            "company_profile": "%s是一家于香港上市的%s公司。" % (s["SecuAbbr"], s.get("Industry", "")), "SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"]}


def mix(s, name, mult):
    """A company's own proportion of an item to its net profit, the same in every table: the base proportion within about ±20%
    (总资产 the sum of 总负债 and 股东权益, 现金净增加 the sum of the three flows, 净利润 itself 1)."""
    if name == "总资产":
        return mix(s, "总负债", 12.0) + mix(s, "股东权益", 8.0)
    if name == "现金净增加":
        return mix(s, "经营现金流", 1.4) + mix(s, "投资现金流", -0.8) + mix(s, "融资现金流", -0.3)
    return mult if name == "净利润" else mult * rnd(s["SecuCode"], "mix", name).uniform(0.8, 1.2 if name != "营业成本" else 1.05)


def finance_table(s, kind, periods=4, month=12):
    """Financial statements derived from the stock's earnings per share and share count, for the periods that end in the month
    (12 the annual reports, 6 the interim ones, 3 and 9 the quarters): flows count the months up to it, balances and ratios don't."""
    r = rnd(s["SecuCode"], "fin", kind, month)
    shares = s.get("shares", 10 ** 9)
    profit0 = (s.get("eps") or 0.5) * shares
    heads = {"mainindex": [("营业收入", 6.0), ("净利润", 1.0), ("每股盈利", None), ("股东权益", 8.0)],
             "financialindex": [("毛利率(%)", None), ("净利率(%)", None), ("ROE(%)", None), ("资产负债率(%)", None)],
             "balancesheet": [("总资产", 20.0), ("总负债", 12.0), ("股东权益", 8.0), ("现金及等价物", 2.5)],
             "incomestatement": [("营业收入", 6.0), ("营业成本", 3.8), ("经营溢利", 1.6), ("净利润", 1.0)],
             "cashflowstatement": [("经营现金流", 1.4), ("投资现金流", -0.8), ("融资现金流", -0.3), ("现金净增加", 0.3)]}[kind]
    part = {12: "年报", 6: "中报", 3: "一季报", 9: "三季报"}[month]
    cols = []
    for p in range(periods):
        y = TODAY.year - p - (0 if TODAY.month > month + 2 else 1)    # a report comes out within two months of its period
        f = 1 / (1 + rnd(s["SecuCode"], "fin", y).uniform(0.02, 0.12)) ** (TODAY.year - 1 - y)    # one growth a company-year, whatever the table
        vals = []
        for name, mult in heads:
            flow = kind != "balancesheet" and name != "股东权益"
            if mult is None:
                val = f2((s.get("eps") or 0.5) * f * month / 12, 3) if "每股" in name else f2(r.uniform(5, 60))
            else:
                val = str(int(profit0 * mix(s, name, mult) * f * (month / 12 if flow else 1)))
            vals.append({"name": name, "value": val})
        cols.append({"EndDate": "%d-%02d-%d" % (y, month, 30 if month in (6, 9) else 31), "name": "%d%s" % (y, part), "valuesParams": vals, "list": vals})
    if kind == "financialindex":    # the ratios of the same periods' income statements and balance sheets
        for c, i, b in zip(cols, finance_table(s, "incomestatement", periods, month), finance_table(s, "balancesheet", periods, month)):
            v = {x["name"]: int(x["value"]) for x in i["valuesParams"] + b["valuesParams"]}
            ratios = ((v["营业收入"] - v["营业成本"]) / v["营业收入"], v["净利润"] / v["营业收入"], v["净利润"] / v["股东权益"], v["总负债"] / v["总资产"])
            for x, ratio in zip(c["valuesParams"], ratios):
                x["value"] = f2(ratio * 100)
    return cols


@route("/hqmainindex/getmainindex.html", "/hqfinancialindex/getfinancialindex.html", "/hqbalancesheet/getbalancesheet.html",
       "/hqincomestatement/getincomestatement.html", "/hqcashflowstatement/getcashflowstatement.html")
def h_finance(q):
    s = secu(q.require("secucode")[0])
    kind = q.path.split("/")[-1][3:-5]
    marks = (("12", "年报"), ("6", "中报"), ("3", "一季报"), ("9", "三季报"))
    pm = q.get("periodmark") or "12"
    if pm not in dict(marks) and pm != "0":
        raise ApiError("报告期无效")
    cols = finance_table(s, kind, 4, int(pm) or 12)
    half = len(cols[0]["valuesParams"]) // 2
    res = {"year_data": [c["EndDate"][:4] for c in cols],
           "periodmark_data": [{"key": k, "value": v, "enable": 1 if k in ("12", "6") else 0} for k, v in marks]}
    if kind == "financialindex":    # read unsectioned (FinanceDetailNoSectionBean): each period's name/value list
        res["list"] = [c["valuesParams"] for c in cols]
    else:
        res["list"] = [[{"list_type": "主要项目", "list_data": c["valuesParams"][:half]}, {"list_type": "其他项目", "list_data": c["valuesParams"][half:]}]
                       for c in cols]
    return res


@route("/hqmainindex/getsecumainindex.html")
def h_mainindicator(q):
    s = secu(q.require("secucode")[0])
    cols = finance_table(s, "incomestatement", 6)[::-1]    # a year before the five shown, for the oldest one's growth
    rows = []
    for c in cols:
        v = {x["name"]: x["value"] for x in c["valuesParams"]}
        rows.append({"EndDate": c["EndDate"], "OperatingIncome": v["营业收入"], "OperatingProfit": v["净利润"],    # the screen's 净利润 tab and chart
                     "BasicEPS": f2(int(v["净利润"]) / s.get("shares", 1), 3), "NetProfitGR1Y": "", "OperProfitGR1Y": "", "BasicEPS1Y": ""})
    for a, b in zip(rows, rows[1:]):    # growths in %, as the screen prints them after 同比增长
        b["NetProfitGR1Y"] = f2((int(b["OperatingIncome"]) / int(a["OperatingIncome"]) - 1) * 100) + "%"
        b["OperProfitGR1Y"] = f2((int(b["OperatingProfit"]) / int(a["OperatingProfit"]) - 1) * 100) + "%"
        b["BasicEPS1Y"] = f2((float(b["BasicEPS"]) / float(a["BasicEPS"]) - 1) * 100 if float(a["BasicEPS"]) else 0) + "%"
    rows = rows[1:]

    def scale(vals, unit):
        hi = max(vals) if vals else 1
        return {"unit": unit, "scale_list": [f2(hi * k / 4) for k in range(5)]}
    inc = [int(x["OperatingIncome"]) / 1e8 for x in rows]
    pro = [int(x["OperatingProfit"]) / 1e8 for x in rows]
    eps = [float(x["BasicEPS"]) for x in rows]
    for x, i, p in zip(rows, inc, pro):    # the rows print these as they come: in 亿, as the chart's scale
        x["OperatingIncome"], x["OperatingProfit"] = f2(i) + "亿", f2(p) + "亿"
    return {"pic_data": {"year_list": [x["EndDate"][:4] for x in rows], "income_list": inc, "profit_list": pro, "basicepsp_list": eps,
                         "income_yscalelist": scale(inc, "亿"), "profit_yscalelist": scale(pro, "亿"), "basicepsp_yscalelist": scale(eps, "元")},
            "list_data": {"incomedata_list": rows, "profitdata_list": rows, "basicepspdata_list": rows}}


@route("/hqholdersearch/getholderlist.html")
def h_holders(q):
    out = {}
    for b in sorted(D["brokers"], key=lambda b: b["spelling"]):   # grouped by the pinyin initial that BrokerListActivity's side bar shows
        out.setdefault(b["spelling"][0].upper(), []).append(dict(b, chispelling=b["spelling"]))
    return [{"fisrt_char": k, "list": v} for k, v in sorted(out.items())]


# ---------------------------------------------------------------- stock page tabs (secutab)
@route("/hqsecumain/secutab.html")
def h_secutab(q):
    s = secu(q.require("secucode")[0])
    if s["SecuCode"] in DERIV:     # a warrant's tabs (KDerivativeActivity) show its underlying stock's
        s = STOCKS[s["TargetSecuCode"]]
    tab = q.require("tabkey")[0]
    if tab == "news":
        res = page([stock_news_row(n) for n in news_for("") if s["SecuCode"] in n["stocks"]], q)
        res["stockInfo"] = stock_info_block(s)
        return res
    if tab == "announcement":
        rows = announcements(s["SecuCode"]) or [dict(x, InfoTitle=x["InfoTitle"], Media="公告") for x in company_rows("announce", s, 6)]
        res = page(rows, q)
        res["stockInfo"] = stock_info_block(s)
        return res
    if tab == "researchreport":
        res = page(company_rows("research", s, 8), q)
        res["stockInfo"] = stock_info_block(s)
        return res
    if tab == "funds":
        rows = company_rows("stodiscinf", s, 6)
        return {"list": [{"list_key": "stodiscinf", "list_type": "权益变动", "chartData": chart_block(s, "funds"), "list": rows},
                         {"list_key": "shortst", "list_type": "沽空", "chartData": chart_block(s, "shortst"), "list": company_rows("shortst", s, 6)}]}
    if tab in ("briefing", "finance"):
        if tab == "briefing":
            parts = [("company_introduce", "公司简介", h_archives(q)["list"]),
                     ("mainindex", "主要指标", [{"name": v["name"], "value": v["value"]} for v in finance_table(s, "mainindex", 1)[0]["valuesParams"]]),
                     ("dividend", "派息", company_rows("dividend", s, 3)),
                     ("goalpricerate", "评级", company_rows("goalprice", s, 3)), ("leaderposition", "高管", company_rows("leaders", s, 3)),
                     ("shequity", "股东", sorted(company_rows("shequity", s, len(HOLDERS)), key=lambda x: -float(x["HSInTotalShares"]))[:3]), ("specialtip", "特别提示", company_rows("specialtip", s, 2))]
        else:
            parts = [(k, n, [{"name": v["name"], "value": v["value"], "value_company": v["value"], "value_industry": v["value"], "percent": 50,
                              "percent_company": 50, "percent_industry": 50} for v in finance_table(s, t, 1)[0]["valuesParams"]])
                     for k, t, n in (("mainindex", "mainindex", "主要指标"), ("income", "incomestatement", "利润表"),
                                     ("assets_liability", "balancesheet", "资产负债"), ("cashflow", "cashflowstatement", "现金流量"))]
        out = []
        for key, name, rows in parts:
            if key in ("assets_liability", "income", "cashflow"):    # bars scaled to the largest amount, a negative one (its sign) in the other colour
                top = max(abs(int(x["value"])) for x in rows) or 1
                rows = [dict(x, percent=round(int(x["value"]) / top * 100)) for x in rows]
            if key == "assets_liability":    # its chart writes each item over its bar, in 亿
                rows = [dict(x, value="%.2f亿" % (int(x["value"]) / 1e8)) for x in rows]
            block = {"list_key": key, "list_type": name, "report_type": "年报", "list": rows}
            out.append(dict(block, status="success", msg="", data=block, chartData=chart_block(s, key)))
        return {"list": out}
    if tab == "warrant":
        return page(derivatives(q.get("warrant_character") or None, s["SecuCode"]), q, 20)
    if tab.startswith("hkindex_"):
        v = quote(s)
        own = [x for x in D["stocks"] if x.get("market") == s.get("market")]    # the index's own market: HK, sh or sz (none for a global one)
        rows = [pct(stock_row(x)) for x in own]
        rows = sorted(rows, key=lambda r: float(r["change_l"]) if tab != "hkindex_value" else r["value"],
                      reverse=tab != "hkindex_secudown")[:10]
        rows = [dict(r, value=wan_yi(r["value"])) for r in rows]    # the 成交额榜 shows it; sorted above on the amount
        v["turnover"] = wan_yi(v["turnover"])
        ch = [float(stock_row(x)["change_l"]) for x in own]
        v["index_component"] = {"zhang_count": str(sum(1 for c in ch if c > 0)), "die_count": str(sum(1 for c in ch if c < 0)),
                                "ping_count": str(sum(1 for c in ch if c == 0)), "secu_list": rows}
        return v
    raise ApiError("未知标签 " + tab)


def chart_block(s, key):
    if key == "buyback":   # FundsBuyBackComponent: the last three buybacks, oldest first, money and average price
        rows = company_rows("buyback", s, 3)[::-1]
        bars, lines = [float(r["BuybackMoney"]) / 1e6 for r in rows], [float(r["AvgPrice"]) for r in rows]
    else:   # the short-selling chart (FundsShortComponent) draws 60 trading days, oldest first
        rows = company_rows("shortst", s, 60, 1)[::-1] if key == "shortst" else company_rows("shortst", s, 6)
        bars, lines = [float(r["ShortAmt"]) / 1e6 for r in rows], [float(r["Rate"]) for r in rows]
    return {"right_y_max": 100.0, "left_y_max": max(bars), "legend_unit": "百万", "pie_tip": key,
            "list": [{"date": r["TradingDay"], "bar": b, "line": v, "name": r["TradingDay"], "percent": v, "order_type": "1"}
                     for r, b, v in zip(rows, bars, lines)],
            "x_list": [{"date": r["TradingDay"]} for r in rows]}


def stock_info_block(s):
    v = quote(s)
    gp = company_rows("goalprice", s, 4)
    best = max(gp, key=lambda x: float(x["ExRightGoalPrice"]))
    r = rnd(s["SecuCode"], "rate")
    cost = float(v["price"]) * rnd(s["SecuCode"], "cost").uniform(0.85, 1.1)    # the holders' average cost
    return {"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "SecuType": s["SecuType"], "Price": v["price"], "change": v["change"],
            "change_l": v["change_l"], "five_day_rate": f2(r.uniform(-8, 8)), "five_day_rate_desc": "5日涨幅",
            "three_month_rate": f2(r.uniform(-20, 20)), "three_month_rate_desc": "3月涨幅", "avg_cost": f2(cost),
            "profit_loss_rate": f2((float(v["price"]) / cost - 1) * 100), "rate": f2(r.uniform(0, 100)),   # the price against avg_cost
            "max_data": {"MaxExRightGoalPrice": best["ExRightGoalPrice"], "MaxRate": best["UpRate"], "Price": v["price"]},
            "list": [{k: x[k] for k in ("OrgName", "ReleaseTime", "ExRightGoalPrice", "UpRate", "ExRightGoalPricePercent")} for x in gp]}


# ---------------------------------------------------------------- meetings, schedule, roadshow
def meeting_times(m):
    start = datetime.combine(day(m["day_offset"]), datetime.min.time()) + timedelta(hours=m["hour"]) if "day_offset" in m \
        else NOW + timedelta(minutes=m["start_minutes"])   # a meeting that is on now, started some minutes ago
    return start, start + timedelta(hours=2)


def meeting_view(m, u=None):
    s = secu(m["SecuCode"])
    start, end = meeting_times(m)
    followed = u is not None and m["activity_id"] in u["activities"]
    status = 6 if end < NOW else (1 if start.date() >= TODAY else 2)
    follow = "0" if end < NOW else "2" if followed else "1"     # 0: over, 1: not on the schedule, 2: on it
    return {"activity_id": m["activity_id"], "title": m["title"], "activity_type_desc": m["tags"][0],
            "activity_type_icon": url("/img/meeting_%s.png" % m["tags"][0]), "activity_place": m["place"],
            "activity_date_desc": start.strftime("%m月%d日 %H:%M"), "activity_begin_time": int(start.timestamp()),
            "activity_end_time": int(end.timestamp()), "activity_status": status, "follow_type": follow,
            "SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "logo": url("/img/logo_%s.png" % s["SecuCode"]),
            "create_time": str(int(push_time(m, u).timestamp())), "create_time_desc": start.strftime("%Y-%m-%d %H:%M"),
            "push_time_desc": (start - timedelta(minutes=int(u["remind_time"]) if u else 15)).strftime("%m-%d %H:%M"),
            "remind_word": remind_word(int(u["remind_time"]) if u else 15),
            "tags": [{"key": t, "name": t, "color": "#3F7BD9", "selected": "1"} for t in m["tags"][1:]],   # the first is its type
            "detail": {"list_type": m["tags"][0] + "详情", "list_data": [{"name": "公司", "value": s["SecuAbbr"], "isShare": "0"},
                                                            {"name": "时间", "value": start.strftime("%Y-%m-%d %H:%M"), "isShare": "1"},
                                                            {"name": "地点", "value": m["place"], "isShare": "1"}]},
            "date": str(start.date())}


def remind_word(minutes):
    return "" if not minutes else "%d天后开始" % (minutes // 1440) if minutes >= 1440 else "%d分钟后开始" % minutes


def push_time(m, u):
    """When the meeting's reminder is due: its start less the user's remind time (minutes)."""
    return meeting_times(m)[0] - timedelta(minutes=int(u["remind_time"]) if u else 15)


def meetings_by_day(ms, u):
    out = []
    for m in sorted(ms, key=lambda m: meeting_times(m)[0]):
        v = meeting_view(m, u)
        if not out or out[-1]["list_key"] != v["date"]:
            out.append({"list_key": v["date"], "count": 0, "list": []})
        out[-1]["list"].append(v)
        out[-1]["count"] += 1
    return out


@route("/discovery/discoveryhkactivity.html", "/discovery/discoveryhkactivity_v2.html")
def h_meetings(q):
    u = q.user(False)
    ms = D["meetings"]
    if q.get("query_date"):
        d = parse_day(q.get("query_date"))
        ms = [m for m in ms if meeting_times(m)[0].date() == d]
    groups = meetings_by_day(ms, u)
    if q.path.endswith("_v2.html"):
        return groups
    flat = [x for g in groups for x in g["list"]]
    res = page(flat, q, 50)
    res["list_key"] = q.get("query_date") or str(TODAY)
    return res


def meeting(q):
    m = next((m for m in D["meetings"] if str(m["activity_id"]) == q.get("activity_id")), None)
    if not m:
        raise ApiError("活动不存在")
    return m


@route("/discovery/activitydetail.html")
def h_meeting(q):
    return meeting_view(meeting(q), q.user(False))


@route("/discovery/add_or_cancel_user_activity.html")
def h_meeting_follow(q):
    u = q.user()
    m = meeting(q)
    ft = q.get("follow_type", "1")        # the state the caller shows: "1" adds, "2" removes
    if meeting_times(m)[1] < NOW:
        raise ApiError("活动已结束")
    if ft == "1":
        u["activities"][m["activity_id"]] = dt(NOW)
    elif ft == "2":
        u["activities"].pop(m["activity_id"], None)
    else:
        raise ApiError("follow_type 无效")
    return {"follow_type": meeting_view(m, u)["follow_type"]}


@route("/discovery/get_user_activity.html")
def h_my_meetings(q):
    u = q.user()
    ms = [m for m in D["meetings"] if m["activity_id"] in u["activities"]]
    t = q.get("type", "0")
    if t == "before_beginning_time":    # still before its beginning (未开始); after_beginning_time: begun (已开始)
        ms = [m for m in ms if meeting_times(m)[0] > NOW]
    elif t == "after_beginning_time":
        ms = [m for m in ms if meeting_times(m)[0] <= NOW]
    res = page([meeting_view(m, u) for m in sorted(ms, key=lambda m: meeting_times(m)[0])], q)
    res["list_key"] = t
    return res


def pushed_meetings(u):
    """The user's meetings still to start, soonest first: the meeting messages."""
    ms = [m for m in D["meetings"] if m["activity_id"] in u["activities"] and meeting_times(m)[0] >= NOW]
    return sorted(ms, key=lambda m: meeting_times(m)[0])


@route("/discovery/get_user_push_activity.html")
def h_meeting_pushes(q):
    u = q.user()
    res = page([meeting_view(m, u) for m in pushed_meetings(u)], q)
    res["list_key"] = "push"
    return res


@route("/discovery/set_activity_remind_time.html")
def h_remind(q):
    u = q.user()
    t = q.require("tag")[0]
    if t not in {c for g in D["push_tags"] for tag, _, kids in g["list"] if tag == "meeting" for c, _ in kids}:
        raise ApiError("提醒时间无效")
    u["remind_time"] = t
    return {"tag": t, "remind_time": t}


@route("/roadshow/getdetail.html")
def h_roadshow(q):
    r = next((r for r in D["roadshows"] if str(r["roadshow_id"]) == q.get("roadshow_id")), None)
    if not r:
        raise ApiError("路演不存在")
    v = roadshow_view(r)
    v.update({"introduce": r["description"], "chatroom_id": r["roadshow_id"], "username": "guest%d" % r["roadshow_id"], "pwd": "rs%d" % r["roadshow_id"]})
    return v


@route("/discovery/discoverycedcalinddata.html")
def h_calendar(q):
    d = parse_day(q.get("query_date"))
    r = rnd("cal", d)
    names = D["indicators"]    # [country, indicator, 1 when it has figures (an event such as a speech has none)]
    rows = []
    for i, (c, n, figures) in enumerate(names[:r.randint(2, 6)]):
        former = r.uniform(-2, 5)
        rows.append({"ID": "%s-%d" % (d, i), "HomeCountry": c, "HomeCountryFlag": url("/img/flag_%d.png" % i), "IndicatorName": n,
                     "IndicatorFormer": f2(former) if figures else "", "IndicatorForecast": f2(former + r.uniform(-0.5, 0.5)) if figures else "",
                     "IndicatorFact": f2(former + r.uniform(-1, 1)) if figures and d <= TODAY else "", "Importance": r.randint(1, 3),
                     "OccurDate": str(d), "OccurTime": "%02d:30" % (8 + i * 3), "ShowDetail": "1" if figures else "0"})
    tabs = {k: {"cname": n, "selected": 1 if off == (d - TODAY).days else 0}
            for k, n, off in (("yesterday", "昨天", -1), ("today", "今天", 0), ("tomorrow", "明天", 1), ("nextweek", "下周", 7), ("nextmonth", "下月", 30))}
    return {"count": len(rows), "list": rows, "timeDescArr": tabs}


@route("/discovery/discoverycontentcategory.html")
def h_nc_categories(q):
    return {"list": [{"name": c["name"], "code": "cat%d" % c["cid"], "logo": url("/img/column%d.png" % c["cid"]),
                      "bg_image": url("/img/back.png"), "new_date": str(TODAY)} for c in D["columns"]]}


@route("/discovery/discoverycontentlist.html")
def h_nc_list(q):
    code = q.get("code", "")
    cid = int(code[3:]) if code.startswith("cat") and code[3:].isdigit() else None
    if cid not in COLUMNS:
        raise ApiError("没有这个栏目")
    arts = [article(n) for n in D["news"] if n["aid"] == COLUMNS[cid]["aid"]]
    res = page(arts, q)
    res["cate_topimage"] = url("/img/column%d.png" % cid)
    return res


def memo_items(d):
    items = []
    for m in D["meetings"]:
        if meeting_times(m)[0].date() == d:
            items.append(("content_meeting", m["SecuCode"], m["title"]))
    for n in D["new_shares"]:
        if day(n["day_offset"]) == d:
            items.append(("data_xgrl", n["SecuCode"], "新股上市"))
    for s in hk_stocks():
        r = rnd(s["SecuCode"], "memo", d)
        if r.random() < 0.08:
            key, remark = r.choice([("data_gddh", "股东大会"), ("data_yjgb", "业绩公布"), ("data_fhpx", "除净日")])
            items.append((key, s["SecuCode"], remark))
    return items


MEMO_NAMES = {"content_meeting": "会议", "data_xgrl": "新股上市", "data_gddh": "股东大会", "data_yjgb": "业绩公布", "data_fhpx": "除净"}   # 日志 → 公司 headers


@route("/discovery/discoveryinvestmemonew.html")
def h_memo(q):
    d = parse_day(q.get("query_date"))
    groups = {}
    for key, code, remark in memo_items(d):
        s = secu(code)
        groups.setdefault(key, []).append({"SecuCode": code, "SecuAbbr": s["SecuAbbr"], "remark": remark, "remark_color": "#e53935"})
    return [{"date": str(d), "data": [{"list_key": MEMO_NAMES[k], "list": v} for k, v in groups.items()]}]   # the header shows list_key


@route("/databasics/investment_memorandum.html")
def h_memo_list(q):
    d = parse_day(q.get("query_date"))
    names = {"content_meeting": "会议", "data_xgrl": "新股上市", "data_gddh": "股东大会", "data_yjgb": "业绩公布", "data_fhpx": "除净"}
    groups = {}
    for key, code, remark in memo_items(d):
        s = secu(code)
        groups.setdefault(key, []).append({"SecuCode": code, "SecuAbbr": s["SecuAbbr"], "remark": remark, "remark_color": "#e53935", "ReformType": remark})
    # every tab, or the one that `code` asks for (TZBWFragment lists the first group of the answer)
    return [{"code": k, "name": n, "count": len(groups.get(k, [])), "list": groups.get(k, [])} for k, n in names.items() if q.get("code") in ("", k)]


# ---------------------------------------------------------------- chance tab and data centre
DC_CODES = {d["code"]: d for d in D["datacenter"]}


def datacenter(user_codes=None):
    groups = {}
    for d in D["datacenter"]:
        groups.setdefault(d["group"], []).append({"name": d["name"], "code": d["code"]})
    out = []
    if user_codes is not None:
        out.append({"list_key": "changyongshuju", "list_type": "常用数据", "list": [dict(name=DC_CODES[c]["name"], code=c) for c in user_codes if c in DC_CODES]})
    out += [{"list_key": g, "list_type": g, "list": v} for g, v in groups.items()]
    return out


USER_NAV = {}
DEFAULT_NAV = ["data_ah", "data_gkxx", "data_xgrl", "data_zjlx"]


@route("/bigdata/getnavlist.html")
def h_bignav(q):
    u = q.user(False)
    return datacenter(USER_NAV.get(u["uid"], DEFAULT_NAV) if u else DEFAULT_NAV)


@route("/chance/saveusernav.html")
def h_savebignav(q):
    u = q.user()
    codes = [c for c in q.get("codes").split(",") if c]
    bad = [c for c in codes if c not in DC_CODES]
    if bad:
        raise ApiError("未知数据项 " + ",".join(bad))
    USER_NAV[u["uid"]] = codes
    return datacenter(codes)


@route("/chance/common.html")
def h_chance_common(q):
    code = q.require("code")[0]
    kind = DC_CODES[code]["kind"] if code in DC_CODES else None
    if not kind:
        raise ApiError("未知数据项 " + code)
    rows = [company_rows(kind, s, 1)[0] for s in hk_stocks()]
    if kind == "specialtip":
        name = DC_CODES[code]["name"]
        for i, r in enumerate(rows):
            r.update(NoticeType=name, NoticeType_desc=name, InfoTitle="%s：%s" % (r["SecuAbbr"], name))
            if code == "data_fchb":
                split_fields(r, i)
    if kind == "ah":
        rows = [r for r in rows if STOCKS[r["SecuCode"]].get("A")]
    for r in rows:
        r.update({k: v for k, v in quote(STOCKS[r["SecuCode"]]).items() if k in ("change", "change_l")})
    # order "a.<Field> asc|desc"; time_desc keeps the rows whose date (the order's field, else
    # ExDate, EffectDate or ReleaseTime) lies in the term; the history's codes come first.
    field, _, way = (q.get("order") or "").partition(" ")
    field = field.split(".")[-1]
    if field and rows and field in rows[0]:
        rows.sort(key=lambda r: r[field], reverse=way.strip().lower() == "desc")
    term = q.get("time_desc")
    if term and term != "all":
        ends = {"today": (0, 0), "tomorrow": (1, 1), "nextweek": (0, 7), "nextmonth": (0, 30)}.get(term, (0, 36500))
        date_of = lambda r: parse_day(r.get(field) or r.get("ExDate") or r.get("EffectDate") or r["ReleaseTime"])
        rows = [r for r in rows if ends[0] <= (date_of(r) - TODAY).days <= ends[1]]
    first = [c for c in q.get("codes").split(",") if c]
    rows.sort(key=lambda r: first.index(r["SecuCode"]) if r["SecuCode"] in first else len(first))
    res = page(rows, q, 20)
    res.update({"list_type": "名称", "last_date": rows[0]["TradingDay"] if rows else str(TODAY)})
    return res


@route("/hqstocksearch/chancesearchstock.html")
def h_chance_search(q):
    w = (q.get("keywords") or "").lower()
    code = q.get("code")
    if code == "data_xgrl":
        rows = [new_share_view(n) for n in D["new_shares"] if w in n["SecuCode"] or w in n["SecuAbbr"].lower()]
    else:
        rows = [stock_row(s) for s in hk_stocks() if w and (w in s["SecuCode"] or w in s["SecuAbbr"].lower())]
    return {"count": len(rows), "list": rows}


def chance_topics():
    out = []
    for i, t in enumerate(D["topics"] + D["concepts"][:3]):
        name = t.get("special_name") or t.get("category_name")
        codes = t.get("stocks") or list(dict.fromkeys(c for n in D["news"] if n["special_id"] == t.get("special_id") for c in n["stocks"]))[:4]
        out.append({"chance_id": str(900 + i), "chance_title": "%s投资机会" % name, "chance_digest": "关注%s相关个股。" % name,
                    "chance_content": "%s：相关个股近期表现活跃，本页列出相关证券供参考。" % name,
                    "chance_comment": "数据来自行情", "comment_count": "0", "year": str(TODAY.year),
                    "create_time_desc": str(day(-i * 3)), "stock_list": [pct(stock_row(STOCKS[c]), "%") for c in codes if c in STOCKS]})
    return out


@route("/chance/getchancelist.html")
def h_chances(q):
    res = page(chance_topics(), q)
    res["list_type"] = "content_chance"
    return res


@route("/chance/getdetail.html")
def h_chance(q):
    c = next((c for c in chance_topics() if c["chance_id"] == q.get("chance_id")), None)
    if not c:
        raise ApiError("机会不存在")
    return c


PICKING = {"smart": ("智能选股", lambda q: float(q["change_l"]) > 0), "breakout": ("突破新高", lambda q: float(q["price"]) >= float(q["high"]) * 0.99),
           "lowpe": ("低市盈率", lambda q: q["Peratio"] != "--" and float(q["Peratio"]) < 12),
           "highdiv": ("高股息", lambda q: float(q["dividendratio"]) > 3)}


@route("/chance/stockpicking.html", "/chance/stockpickinglist.html")
def h_picking(q):
    t = q.get("pickingType") or q.get("picking_type") or q.get("type") or ""
    if q.path.endswith("/stockpicking.html") and not t:
        # the kinds of picking (StockPickingFragment); each opens its list through stockpickinglist
        kinds = [{"picking_type": k, "name": n, "logo": url("/img/picking%s.png" % k), "description": "%s：按当日行情筛选" % n,
                  "tags": [{"key": k, "name": n, "color": "#3F7BD9", "selected": "0"}]} for k, (n, _) in PICKING.items()]
        return page(kinds, q, 20)
    if t not in PICKING:
        raise ApiError("未知选股类型 " + t)
    name, test = PICKING[t]
    rows = []
    for s in hk_stocks():
        v = quote(s)
        if test(v):
            pd = trading_days(3)[0]
            k = next(x for x in h_kline(Req("/x", {"code": s["SecuCode"]}))["list"] if x["axisData"] == str(pd))   # the picking day's bar
            c, p = float(k["closePrice"]), float(k["prevcloseprice"])
            rows.append({"InnerCode": s["SecuCode"], "PickingDay": str(pd), "SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "SecuType": "mainsecu",
                         "PickingDayPrice": f2(c), "PickingDayChange": f2(c - p), "PickingDayChangeL": k["change_l"],
                         "price": v["price"], "change": v["change"], "change_l": v["change_l"]})
    res = page(rows, q, 20)
    res["pickingType"] = {"picking_type": t, "name": name, "logo": url("/img/picking%s.png" % t), "description": "%s：按当日行情筛选" % name,
                          "tags": [{"key": t or "all", "name": name, "color": "#3F7BD9", "selected": "1"}]}
    return res


@route("/chance/index.html")
def h_chance_home(q):
    """The chance tab's home page (for contract/ChanceHomePresenter, which the first commit lacks)."""
    # the section keys that ChanceHomeFragment knows: ad_top, changyongshuju, stockpicking, ztread, ad_middle, chances
    u = q.user(False)
    nav = USER_NAV.get(u["uid"], DEFAULT_NAV) if u else DEFAULT_NAV
    reads = [(c, next(article(n) for n in news_for("") if n["aid"] == c["aid"])) for c in D["columns"]]
    return {"list": [
        {"list_key": "ad_top", "list_type": "", "list": [{"title": b["title"], "image": b["image"], "content_id": b["content_id"],
                                                          "appcontent_url": b["appcontent_url"], "ad_type": "wenzhang"} for b in banners(3)]},
        {"list_key": "changyongshuju", "list_type": "常用数据", "list": [{"name": DC_CODES[c]["name"], "code": c} for c in nav if c in DC_CODES]
                                                                    + [{"name": "更多", "code": "data_more"}]},
        {"list_key": "stockpicking", "list_type": "智能选股", "list": h_picking(Req("/chance/stockpicking.html", {}))["list"]},
        {"list_key": "ztread", "list_type": "掌上智投必读", "list": [{"name": c["name"], "title": a["title"], "new_date": a["create_time"][:10],
                                                                 "logo": url("/img/column%d.png" % c["cid"]), "bg_image": url("/img/back.png"),
                                                                 "appcontent_url": a["appcontent_url"]} for c, a in reads]},
        {"list_key": "ad_middle", "list_type": "热点", "list": [{"ad_name": a["title"], "extend": a["tag_cloud"], "important": "1" if a["tag_cloud"] == "独家" else "0",
                                                               "ad_type": "wenzhang", "appcontent_url": a["appcontent_url"]}
                                                              for a in (article(n) for n in news_for("") if n["tag_cloud"])][:3]},
        {"list_key": "chances", "list_type": "主题机会", "list": [dict(c, stock_list=c["stock_list"][:2]) for c in chance_topics()[:3]]}]}


@route("/databasics/weekprice52.html")
def h_52week(q):
    t = q.get("type", "52wkhigh")
    rows = []
    for s in hk_stocks():
        closes, _ = walk(s, 250, 0.018, "k")
        v = quote(s)
        hi, lo = max(closes), min(closes)
        hit = float(s["price"]) >= hi * 0.97 if t == "52wkhigh" else float(s["price"]) <= lo * 1.03
        if hit:
            rows.append({"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "price": v["price"], "change": v["change"],
                         "change_l": v["change_l"], "high": f2(hi), "low": f2(lo), "rate": f2((float(s["price"]) - lo) / (hi - lo) * 100 if hi > lo else 0)})
    res = page(sort_rows(rows, q), q, 20)
    res["last_date"] = str(trading_days(1)[0])
    return res


def perf_rows(kind):
    rows = []
    for s in hk_stocks():
        r = rnd(s["SecuCode"], kind)
        d = day(-r.randint(0, 120))
        g = r.uniform(-40, 80)
        rows.append({"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "ReleaseTime": str(d), "PerfNoticeType": "预增" if g > 0 else "预减",
                     "PredictionIndex": "净利润", "TPExpAmount": str(int(s.get("eps", 0.5) * s.get("shares", 1))), "CurrencyUnit": "港元",
                     "Type": "年报", "TPGrowthRange": "%d%%" % g, "EPSBasic": f2(s.get("eps", 0.5), 3),
                     "ProfitToShareholders": str(int(s.get("eps", 0.5) * s.get("shares", 1))), "OperatingRevenueGR1Y": f2(g * 0.6),
                     "NetProfitGR1Y": f2(g), "EarningAfterTax": str(int(s.get("eps", 0.5) * s.get("shares", 1) * 1.1)), "PeriodMark_desc": "年报"})
    return rows


@route("/databasics/announcement.html", "/databasics/performanceforecast.html")
def h_perf(q):
    rows = perf_rows(q.path)
    y, m = q.get("year_code"), q.get("month_code")
    newest = max(r["ReleaseTime"] for r in rows)   # the reports' month tabs start at the newest month, the one served until a tab is picked
    if q.path.endswith("announcement.html") and not m:
        y, m = newest[:4], newest[5:7]
    if y:
        rows = [r for r in rows if r["ReleaseTime"][:4] == y]
    if m:
        rows = [r for r in rows if int(r["ReleaseTime"][5:7]) == int(m)]
    years = sorted({r["ReleaseTime"][:4] for r in perf_rows(q.path)}, reverse=True)
    res = page(sorted(rows, key=lambda r: r["ReleaseTime"], reverse=True), q, 20)
    res.update({"list_type": "yjyl", "year_datas": [{"key": x, "name": x, "color": "#333333", "selected": "1" if x == y else "0"} for x in years],
                "month_datas": [{"key": str(i), "name": "%d月" % i, "color": "#333333", "selected": "1" if str(i) == str(int(m or 0)) else "0"}
                               for i in [(int(newest[5:7]) - k - 1) % 12 + 1 for k in range(12)]]})
    return res


def split_fields(x, i):
    """A share split or consolidation (拆股合股): its kind, scheme and effective date."""
    n = 2 + i % 4
    x.update(ReformType="拆股" if i % 2 == 0 else "合股", EffectDate=str(parse_day(x["EventDate"]) + timedelta(days=14)),
             SchemeStatement=("每1股拆为%d股" if i % 2 == 0 else "每%d股合为1股") % n + "，\r\n每手买卖单位维持不变。")


@route("/datamemo/dividend.html", "/datamemo/holdermeeting.html", "/datamemo/resultannouncement.html",
       "/datamemo/splitcombinationshare.html", "/datamemo/stoprecovertrade.html")
def h_datamemo(q):
    kind = q.path.split("/")[-1][:-5]
    if q.get("secucode"):
        pool = [secu(q.get("secucode"))]
    else:
        pool = hk_stocks()
    rows = []
    for s in pool:
        for x in company_rows("dividend" if kind == "dividend" else "specialtip", s, 2):
            if kind != "dividend":
                x["NoticeType"] = {"holdermeeting": "股东大会", "resultannouncement": "业绩公布", "splitcombinationshare": "拆股合股",
                                   "stoprecovertrade": "停牌复牌"}[kind]
                x["InfoTitle"] = "%s：%s" % (s["SecuAbbr"], x["NoticeType"])
                tp = len(rows) % 2 == 0        # 停牌 or 复牌 (TFPActivity reads NoticeType_desc "tp")
                x["NoticeType_desc"] = ("tp" if tp else "fp") if kind == "stoprecovertrade" else x["NoticeType"]
                x["Content"] = "%s于%s%s" % (s["SecuAbbr"], x["ReleaseTime"], {"holdermeeting": "召开股东大会", "resultannouncement": "公布业绩",
                                                                             "splitcombinationshare": "拆股合股", "stoprecovertrade": "停牌" if tp else "复牌"}[kind])
                if kind == "splitcombinationshare":
                    split_fields(x, len(rows))
            rows.append(x)
    rows.sort(key=lambda x: x["ReleaseTime"], reverse=True)
    res = page(rows, q, 20)
    res["list_type"] = "data_" + kind
    if q.get("secucode"):
        res["stockInfo"] = stock_info_block(pool[0])
    return res


@route("/datanewstock/ipocalendar.html")
def h_ipocal(q):
    """Each listing day (its title) with its new shares by status (招股中 until the offer closes, then 待上市, 已上市)."""
    rows = [new_share_view(n) for n in D["new_shares"]]
    for r in rows:
        if r["status"] == "招股中" and r["IssueEndDate"] < str(TODAY):
            r["status"] = "待上市"
    colors = {"招股中": "#e53935", "待上市": "#3F7BD9", "已上市": "#999999"}
    out = []
    for d in sorted({r["ProposedListDate"] for r in rows}, reverse=True):
        cats = [(st, [r for r in rows if r["ProposedListDate"] == d and r["status"] == st]) for st in colors]
        out.append({"list_key": d, "list": [{"list_key": st, "remark_color": colors[st], "count": len(v), "list": v} for st, v in cats if v]})
    return {"list": out}


def ggt_series(s, n=20):
    closes, r = walk(s, n, 0.015, "ggt")
    hsi, _ = walk(INDEXES["HSI"], n, 0.018, "k")    # the index's daily closes, as its day K line draws them
    hsi[-2] = float(INDEXES["HSI"]["prev"])
    days = trading_days(n)
    out, hold = [], s.get("shares", 10 ** 9) * 0.05
    for d, c, h in zip(days, closes, hsi):
        net = r.uniform(-1, 1) * hold * 0.01
        hold += net
        out.append({"TradingDay": str(d), "date": d.strftime("%m-%d"), "ClosePrice": round(c, 2), "NetBuySales": round(net * c / 1e6, 2),
                    "balance": round(net * c / 1e8, 2), "hengzhi": round(h, 2), "Holdratio": round(hold / s.get("shares", 1) * 100, 2)})
    return out


def ggt_pie(ser):
    return {"max_balance": max(x["balance"] for x in ser), "min_balance": min(x["balance"] for x in ser), "balance_unit": "亿",
            "hengzhi_unit": "点", "closeprice_unit": "港元", "holdratio_unit": "%", "netbuysales_unit": "百万", "list_data": ser}


@route("/luzidongxiang/ganggutongccbd.html", "/luzidongxiang/getganggutongccbddetail.html")
def h_ggtccbd(q):
    s = secu(q.get("secucode") or "00700")
    ser = ggt_series(s)
    cost = sum(x["ClosePrice"] * x["Holdratio"] for x in ser) / sum(x["Holdratio"] for x in ser)   # the holdings' average cost over the days, and its profit or loss at the last close
    return {"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "SecuType": "mainsecu", "analysis_cycle": "近%d个交易日" % len(ser),
            "holdbase_value": f2(cost), "holdyk_ratio": f2((ser[-1]["ClosePrice"] - cost) / cost * 100), "pie": ggt_pie(ser),
            "title": "%s港股通持仓变动" % s["SecuAbbr"], "description": "按港股通每日持股计算"}


@route("/luzidongxiang/ganggutongccph.html")
def h_ggtccph(q):
    rows = []
    for s in hk_stocks():
        x = ggt_series(s)[-1]   # the last day of the series the stock's page draws
        rows.append({"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "SecuType": "mainsecu", "Holdratio": f2(x["Holdratio"])})
    rows.sort(key=lambda r: float(r["Holdratio"]), reverse=True)
    for i, r in enumerate(rows):
        r["Ranking"] = str(i + 1)
    res = page(rows, q, 20)
    res["update_date"] = str(trading_days(1)[0])
    return res


@route("/luzidongxiang/getganggutonglhbdetail.html")
def h_ggtlhb(q):
    s = STOCKS["00700"]
    typ = q.get("trading_type", "hugangtong")
    days = trading_days(5)
    top = []
    for d in days:
        lst = []
        for x in hk_stocks()[:10]:
            r = rnd(x["SecuCode"], "lhb", typ, d)
            b, sl = r.uniform(1, 30) * 1e7, r.uniform(1, 30) * 1e7
            lst.append({"SecuCode": x["SecuCode"], "SecuAbbr": x["SecuAbbr"], "SecuType": "mainsecu", "TradingDay": str(d), "BTradeValue": str(int(b)),
                        "STradeValue": str(int(sl)), "TTradeValue": str(int(b + sl)), "NetBvalue": str(int(b - sl))})
        top.append({"TradingDay": str(d), "list": sorted(lst, key=lambda v: -int(v["TTradeValue"]))})
    tot = sum(int(v["TTradeValue"]) for v in top[-1]["list"])
    return {"title": "港股通十大成交", "analysis_cycle": "近5个交易日", "ggt_hengzhi_data": ggt_pie(ggt_series(s)),
            "ggt_shidachengjiao_data": {"list_key": "shidachengjiao", "list_type": {"hugangtong": "沪股通", "shengangtong": "深股通"}.get(typ, typ), "list_data": top},
            "ggt_tradestat_data": {"list_key": "tradestat", "list_type": "成交统计", "list_data": [{"name": "成交总额", "value": str(tot)},
                                                                                               {"name": "成交只数", "value": str(len(top[-1]["list"]))}]}}


def seat_rows(s, q):
    rows = []
    for i, b in enumerate(D["brokers"]):
        r = rnd(s["SecuCode"], b["holdercode"])
        hold = s.get("shares", 10 ** 9) * r.uniform(0.001, 0.05)
        bd = hold * r.uniform(-0.05, 0.05)
        rows.append({"SecuCode": b["holdercode"], "SecuAbbr": b["holdername"], "SecuType": "broker", "Shareholding": str(int(hold)),
                     "ShareholdingRatio": f2(hold / s.get("shares", 1) * 100), "MarketValue": str(int(hold * float(s["price"]))),
                     "Bd": str(int(bd)), "BdRatio": f2(bd / hold * 100)})
    ratio = q.get("ShareholdingRatio")
    if ratio:
        try:
            rows = [x for x in rows if float(x["ShareholdingRatio"]) >= float(ratio)]
        except ValueError:
            raise ApiError("持股比例无效")
    return sort_rows(rows, q, "Bd" if "bd" in q.path or "biandong" in q.path else "ShareholdingRatio")


def seat_page(q):
    s = secu(q.require("secucode")[0])
    res = page(seat_rows(s, q), q, 20)
    res.update({"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "SecuType": s["SecuType"], "logo": url("/img/logo_%s.png" % s["SecuCode"]),
                "analysis_cycle": str(trading_days(1)[0]),
                "shareholdingsatio_condition": {"list_data": [{"key": k, "value": v, "selected": "1" if q.get("ShareholdingRatio") == k else "0"}
                                                              for k, v in (("", "全部"), ("1", "≥1%"), ("3", "≥3%"), ("5", "≥5%"))]}})
    return res


@route("/zhongbang/getquanshangchigudetail.html", "/zhongbang/getquanshangchigubddetail.html", "/zhongbang/getxiweibiandongdetail.html")
def h_seats(q):
    return seat_page(q)


@route("/zhongbang/getxiweichaxundetail.html")
def h_seat_query(q):
    s = secu(q.require("secucode")[0])
    rows = seat_rows(s, q)
    colors = ["#e53935", "#fb8c00", "#fdd835", "#43a047", "#1e88e5", "#8e24aa", "#6d4c41", "#546e7a"]
    tot = sum(float(x["ShareholdingRatio"]) for x in rows)
    return {"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "SecuType": s["SecuType"], "analysis_cycle": str(trading_days(1)[0]), "list": rows,
            "pie": {"list_key": "xwcx", "list_type": "席位持股", "PartiAmount": str(len(rows)), "ShareholdingRatio": f2(tot),
                    "list_data": [{"SecuCode": x["SecuCode"], "SecuAbbr": x["SecuAbbr"], "ShareholdingRatio": float(x["ShareholdingRatio"]),
                                   "percent": f2(float(x["ShareholdingRatio"]) / tot * 100 if tot else 0), "color": colors[i % 8]}
                                  for i, x in enumerate(sorted(rows, key=lambda x: -int(x["Shareholding"])))]}}    # the slices largest first, whatever the list's sort


@route("/zhongbang/getchoumafenbudetail.html")
def h_cmfb(q):
    s = secu(q.require("secucode")[0])
    closes, _ = walk(s, 120, 0.018, "k")
    lo, hi = min(closes), max(closes)
    bins = 20
    counts = [0] * bins
    for c in closes:
        counts[min(bins - 1, int((c - lo) / (hi - lo + 1e-9) * bins))] += 1
    price = float(s["price"])
    avg = sum(closes) / len(closes)
    prof = sum(1 for c in closes if c <= price) / len(closes) * 100
    rows = [{"avg_price": round(lo + (i + 0.5) * (hi - lo) / bins, 2), "percent": round(c / len(closes) * 100, 2),
             "color_flag": "up" if lo + (i + 0.5) * (hi - lo) / bins <= price else "down"} for i, c in enumerate(counts)]
    return {"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "SecuType": s["SecuType"], "analysis_cycle": "近120个交易日",
            "avg_price": round(avg, 2), "profit_percent": f2(prof), "update_description": "更新于%s" % trading_days(1)[0],
            "close_price": price, "min_price": round(lo, 2), "max_price": round(hi, 2),
            "max_profitpercent": max(x["percent"] for x in rows),   # the x axis's reach: the largest bucket's share
            "logo": url("/img/logo_%s.png" % s["SecuCode"]), "list_data": rows}


@route("/zhongbang/niuxiongjiehuobi.html")
def h_bullbear(q):
    hsi = INDEXES["HSI"]
    spreads, dates = [50, 100, 200], [str(d) for d in trading_days(5)]
    spread = q.int("spread", 100)
    if spread not in spreads:
        raise ApiError("价差无效")
    d = q.get("date") or dates[-1]
    r = rnd("nx", d, spread)
    price = float(hsi["price"])
    rows = []
    for k in range(-8, 9):
        if k == 0:
            continue
        lvl = int(price / spread) * spread + k * spread
        n = r.randint(100, 3000)
        rows.append({"list_type": "bull" if k < 0 else "bear", "shouhui_price": str(lvl), "jiehuoliang": str(n * 100),
                     "qizhizhangshu": str(n), "qizhizhangshu_float": n, "change_l": f2(r.uniform(-30, 30)),
                     "updown": "up" if r.random() > 0.5 else "down", "from": lvl, "to": lvl + spread})
    bull = sum(x["qizhizhangshu_float"] for x in rows if x["list_type"] == "bull")
    bear = sum(x["qizhizhangshu_float"] for x in rows if x["list_type"] == "bear")
    return {"HzClosePrice": f2(price), "NxRatio": f2(bull / bear if bear else 0),
            "list": [{"list_key": "bear", "list_type": "熊证", "list_data": [x for x in rows if x["list_type"] == "bear"][::-1]},
                     {"list_key": "bull", "list_type": "牛证", "list_data": [x for x in rows if x["list_type"] == "bull"][::-1]}],
            "date_list": [{"key": x, "value": x, "selected": "1" if x == d else "0"} for x in dates],
            "spread_list": [{"key": str(x), "value": str(x), "selected": "1" if x == spread else "0"} for x in spreads]}


@route("/zhongbang/zijinliuxiang.html")
def h_moneyflow(q):
    rows = []
    for s in hk_stocks():
        r = rnd(s["SecuCode"], "zjlx", TODAY)
        v = quote(s)
        net = v["value"] * r.uniform(-0.2, 0.2)
        five = net * r.uniform(2, 5)
        rows.append({"SecuCode": s["SecuCode"], "SecuAbbr": s["SecuAbbr"], "SecuType": "mainsecu", "price": v["price"], "change_l": v["change_l"],
                     "NetInValue": str(int(net)), "NetInValueFloat": f2(net / 1e8), "NetInValueRatio": f2(net / v["value"] * 100 if v["value"] else 0),
                     "FiveDateNetInValue": str(int(five)), "FiveDateNetInValueFloat": f2(five / 1e8)})
    return page(sort_rows(rows, q, "NetInValue"), q, 20)


# ---------------------------------------------------------------- messages, push tags, update, ip
PUSH_TAGS = [(g["abbr"], g["list"]) for g in D["push_tags"]]


def push_state(q):
    rid = q.get("registrationId")
    if not rid:
        raise ApiError("缺少参数 registrationId")
    st = PUSH.setdefault(rid, {"closed": set(), "uid": None})
    u = q.user(False)
    if u:
        st["uid"] = u["uid"]
    return st


@route("/msgpush/settags.html")
def h_settags(q):
    st = push_state(q)
    valid = {t for _, ts in PUSH_TAGS for t, _, _ in ts}
    tag = q.get("tag")
    if tag:
        if tag not in valid:
            raise ApiError("未知推送项 " + tag)
        st["closed"] ^= {tag}
    u = USERS.get(st["uid"])
    return {"tags": [{"abbr": g, "list": [{"tag": t, "abbr": n, "isOpen": "0" if t in st["closed"] else "1",
                                            "remind_time": u["remind_time"] if u else "15",
                                            "child_nodes": [{"tag": c, "abbr": cn} for c, cn in kids]} for t, n, kids in ts]} for g, ts in PUSH_TAGS],
            "registrationId": q.get("registrationId")}


def messages(u):
    out = []
    for f in flashes()[:10]:
        if f["important"] == "1":
            t = NOW - timedelta(minutes=f["minutes_ago"])
            # data.json's link kind: "1" the flash's file for the device's own viewer, "2" its page in the app's web page, else no link
            lk, v = f.get("link", "0"), flash_view(f)
            link = {"1": v["pdf_source_url"], "2": v["content_url"]}.get(lk, "")
            out.append({"type": "1", "content": f["content"], "create_time": str(int(t.timestamp())), "time_stamp": str(int(t.timestamp())),
                        "create_time_desc": ago_desc(t), "url": link, "linkType": lk, "image": ""})
    for m in pushed_meetings(u) if u else []:
        start = meeting_times(m)[0]
        out.append({"type": "meeting_message", "content": "会议提醒：%s" % m["title"], "create_time": str(int(push_time(m, u).timestamp())),
                    "time_stamp": str(int(start.timestamp())), "create_time_desc": start.strftime("%m-%d %H:%M"),
                    "url": "", "linkType": "1", "image": ""})
    return out


def unread(m, since):
    """Whether a message is newer than the app's last-read times: {"system_time": millis of the first start, "<type>": create_time}."""
    t = since.get(m["type"], since.get("system_time", "0"))
    t = int(t) if str(t).isdigit() else 0
    return int(m["create_time"]) > (t // 1000 if t > 10 ** 11 else t)


def read_times(q):
    try:
        since = json.loads(q.get("time") or "{}")
    except ValueError:
        since = {}
    return since if isinstance(since, dict) else {}


@route("/msgpush/getmessage.html")
def h_messages(q):
    t = q.get("type", "1")
    res = page([m for m in messages(q.user(False)) if m["type"] == t], q)
    res["list"].reverse()    # page 1 holds the newest, each page oldest first: the list reverses it and keeps its last row as read
    return res


@route("/msgpush/messagecenter.html")
def h_msgcenter(q):
    ms = messages(q.user(False))
    since = read_times(q)
    out = []
    for t, name in (("1", "重要资讯"), ("meeting_message", "会议提醒")):
        sub = [m for m in ms if m["type"] == t]
        newer = [m for m in sub if unread(m, since)]
        out.append({"type": t, "abbr": name, "image": url("/img/msg%s.png" % t), "count": len(newer),
                    "latestNewsContent": sub[0]["content"] if sub else "", "create_time": sub[0]["create_time"] if sub else "",
                    "create_time_desc": sub[0]["create_time_desc"] if sub else ""})
    return {"list": out}


@route("/msgpush/hasnews.html")
def h_hasnews(q):
    since = read_times(q)
    ms = messages(q.user(False))
    return {"hasNews": "1" if any(unread(m, since) for m in ms) else "0", "count": len(ms)}


@route("/msgpush/getsystempop.html")
def h_systempop(q):
    """The notice that pops up over a news channel (list_key): an article of data.json's system_pops."""
    return [{"type": p["type"], "title": NEWS[p["content_id"]]["title"], "digest": NEWS[p["content_id"]]["digest"],
             "image": url("/img/pop%d.png" % p["content_id"]), "url": url("/content/view.html?content_id=%d" % p["content_id"]),
             "linkType": "0"} for p in D["system_pops"] if p["list_key"] == q.get("list_key")]


@route("/ip/getipinfo.html")
def h_ip(q):
    ip = q.get("_ip")
    local = ip.startswith("127.") or ip == "::1"
    return {"ip": ip, "country": "中国香港" if local else "未知", "country_code": "HK" if local else "", "area_code": "852" if local else ""}


@route("/updatehints/index.html")
def h_update(q):
    if q.get("platform", "android") != "android":
        raise ApiError("不支持的平台")
    v = D["app_version"]
    apk = apk_bytes()
    return {"version": v["version"], "version_code": v["version_code"], "content": v["content"], "apk_file_url": url("/updatehints/app.apk"),
            "target_size": "%.1fK" % (len(apk) / 1024.0), "new_md51": hashlib.md5(apk).hexdigest(), "update": "Yes"}


# ---------------------------------------------------------------- HTTP plumbing
TRAD = str.maketrans(D["traditional"]["simplified"], D["traditional"]["traditional"])


def trad(text, params):
    """The answer in traditional characters when the app asks for them (tradition_chinese=1), by data.json's table."""
    return text.translate(TRAD) if params.get("tradition_chinese") == "1" else text


def parse_multipart(body, ctype):
    out, files = {}, {}
    boundary = ctype.split("boundary=")[-1].strip('"').encode()
    for part in body.split(b"--" + boundary):
        head, _, data = part.partition(b"\r\n\r\n")
        if b"name=" not in head:
            continue
        name = head.split(b'name="')[1].split(b'"')[0].decode()
        data = data[:-2] if data.endswith(b"\r\n") else data
        if b"filename=" in head:
            files[name] = data
        else:
            out[name] = data.decode("utf-8", "replace")
    return out, files


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        log("%s %s" % (self.address_string(), fmt % args))

    def do_GET(self):
        self.answer(b"")

    def do_POST(self):
        n = int(self.headers.get("Content-Length") or 0)
        self.answer(self.rfile.read(n) if n else b"")

    def answer(self, body):
        parts = urlsplit(self.path)
        path = "/".join(p for p in parts.path.split("/") if p)
        params = {k: v[-1] for k, v in parse_qs(parts.query, keep_blank_values=True).items()}
        files = {}
        ctype = self.headers.get("Content-Type", "")
        if body and "multipart/form-data" in ctype:
            extra, files = parse_multipart(body, ctype)
            params.update(extra)
        elif body:
            try:
                if ctype.startswith("application/json"):
                    params.update({k: v if isinstance(v, str) else json.dumps(v) for k, v in json.loads(body).items()})
                else:
                    params.update({k: v[-1] for k, v in parse_qs(body.decode("utf-8"), keep_blank_values=True).items()})
            except ValueError:
                pass
        params["_ip"] = self.client_address[0]
        if not BASE[0]:
            BASE[0] = "http://%s" % (self.headers.get("Host") or "127.0.0.1")
        static = serve_static(path)
        if static is not None:
            return self.send(200, static[0], static[1])
        f = ROUTES.get(path)
        if f is None:
            return self.send(404, json.dumps({"status": "error", "msg": "没有这个接口: /" + path, "data": None}).encode(), "application/json; charset=utf-8")
        try:
            with LOCK:
                data = f(Req(path, params, files))
            if isinstance(data, RawPage):
                return self.send(200, trad(data, params).encode("utf-8"), data.ctype)
            out = {"status": "success", "msg": "", "data": data}
        except ApiError as e:
            out = {"status": e.status, "msg": str(e), "data": None}
        except Exception as e:      # a fault of this stand-in: say so instead of hanging the app
            log("ERROR /%s %r" % (path, e))
            import traceback
            traceback.print_exc()
            out = {"status": "error", "msg": "服务器错误", "data": None}
        self.send(200, trad(json.dumps(out, ensure_ascii=False), params).encode("utf-8"), "application/json; charset=utf-8")

    def send(self, code, data, ctype):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


PNG_CACHE = {}


def png(seed):
    """A small solid-colour PNG for any image address the answers hand out."""
    import struct, zlib
    if seed not in PNG_CACHE:
        h = hashlib.md5(seed.encode()).digest()
        w, hgt = 64, 48
        rgb = bytes((60 + h[0] % 150, 60 + h[1] % 150, 60 + h[2] % 150))
        raw = b"".join(b"\x00" + rgb * w for _ in range(hgt))

        def chunk(t, d):
            return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
        PNG_CACHE[seed] = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, hgt, 8, 2, 0, 0, 0))
                           + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))
    return PNG_CACHE[seed]


def apk_bytes():
    v = D["app_version"]
    return (("stand-in package %s (%d)\n" % (v["version"], v["version_code"])) * 64).encode()[:v["apk_size"]]


def serve_static(path):
    if path.startswith("img/") or path.startswith("user/avatar/"):
        name = path.rsplit("/", 1)[-1]
        if path.startswith("user/avatar/") and name[:-4] in AVATARS:
            import base64
            try:
                return base64.b64decode(AVATARS[name[:-4]]), "image/png"
            except ValueError:
                pass
        return png(name), "image/png"
    if path.startswith("files/"):
        return ("%PDF-1.1\n% stand-in document " + path + "\n%%EOF\n").encode(), "application/pdf"
    if path == "updatehints/app.apk":
        return apk_bytes(), "application/vnd.android.package-archive"
    return None


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the app's HTTP API")
    ap.add_argument("--port", type=int, default=0)
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--token-ttl", type=int, default=TOKEN_TTL, help="seconds a login token stays valid")
    a = ap.parse_args()
    globals()["TOKEN_TTL"] = a.token_ttl
    if a.host not in ("127.0.0.1", "localhost"):
        ap.error("this stand-in listens on 127.0.0.1 only")
    srv = ThreadingHTTPServer((a.host, a.port), Handler)
    srv.daemon_threads = True
    port = srv.server_address[1]
    BASE[0] = "http://127.0.0.1:%d" % port
    print("READY %d" % port, flush=True)
    log("serving %d paths on %s" % (len(ROUTES), BASE[0]))
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
