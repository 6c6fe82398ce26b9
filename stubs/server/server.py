#!/usr/bin/env python3
"""A stand-in for the app's own HTTP API server, which can't be had.

Standard library only. Serves on 127.0.0.1; `python3 stubs/server/server.py --port 0` picks a free
port and prints "READY <port>" on stdout. Every answer is computed from data.json (beside this file)
and the request, with per-user state kept in memory while it runs. Envelope of every answer:
{"status": "success"|"error"|"token_invalid", "msg": text, "data": payload}. SMS codes are not sent
anywhere: they are logged on stderr as "SMS <mobile> <type> <code>".
"""
import argparse, hashlib, json, math, os, random, secrets, sys, threading, time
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
    print(*a, file=sys.stderr, flush=True)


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
        tok = self.get("access_token") or self.get("token")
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
    return not w or any(w.lower() in (t or "").lower() for t in texts)


# ---------------------------------------------------------------- stocks and quotes
STOCKS = {s["SecuCode"]: s for s in D["stocks"]}
INDEXES = {i["SecuCode"]: i for i in D["indexes"]}
BY_NAME = {}


def secu(code, required=True):
    s = STOCKS.get(code) or INDEXES.get(code) or NEW_BY_CODE.get(code)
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
         "Industry": s.get("Industry", ""), "Currency": "HKD" if s["SecuType"] == "hk" else "CNY",
         "color_flag": "up" if ch >= 0 else "down", "dealtime": dt(NOW), "time": dt(NOW)}
    a = STOCKS.get(s.get("A") or "")
    if a:
        ap = float(a["price"])
        q.update({"aprice": f2(ap), "achange": f2(ap - float(a["prev"])),
                  "achange_l": f2((ap - float(a["prev"])) / float(a["prev"]) * 100),
                  "ASecuCode": a["SecuCode"], "ASecuAbbr": a["SecuAbbr"],
                  "ahpricerate": f2((price / 0.92 - ap) / ap * 100)})
    return q


def stock_row(s, user=None):
    q = quote(s)
    if user is not None:
        q["isSelect"] = any(s["SecuCode"] in g["stocks"] for g in user["groups"])
    return q


def sort_rows(rows, q, key="change_l"):
    order = (q.get("order") or "desc").lower()
    field = key
    if "_" in order and order.split("_")[0] in ("price", "change", "volume", "value", "turnover"):
        field, order = order.rsplit("_", 1)
    if order not in ("asc", "desc", "0", "1"):
        order = "desc"
    rev = order in ("desc", "1")

    def k(r):
        try:
            return float(r.get(field) or 0)
        except (TypeError, ValueError):
            return 0.0
    return sorted(rows, key=k, reverse=rev)


def hk_stocks():
    return [s for s in D["stocks"] if s["SecuType"] == "hk"]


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
         "sex": "0", "birthday": "", "introduce": "", "real_name": "", "self_site": "", "industry": "",
         "phone": "", "mail": "", "qqId": "", "weixinId": "", "weiboId": "", "nav": None,
         "collects": {}, "special_collects": {}, "groups": [{"cate_id": 1, "cate_name": "全部", "stocks": []}],
         "follows": [], "activities": {}, "remind_time": "15", "history": [], "created": dt(NOW)}
    u.update(extra)
    USERS[uid] = u
    if mobile:
        MOBILES[mobile] = uid
    return u


for _u in D.get("users", []):
    new_user(_u["mobile"], _u["password"], nickname=_u.get("nickname"))


def issue_token(u):
    tok = secrets.token_hex(16)
    TOKENS[tok] = {"uid": u["uid"], "expires": time.time() + TOKEN_TTL}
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
            "follow": "1" if user and a["aid"] in user["follows"] else "0",
            "follow_type": "1" if user and a["aid"] in user["follows"] else "0",
            "article_count": sum(1 for n in D["news"] if n["aid"] == a["aid"])}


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
    return {"content_id": f["id"], "id": f["id"], "content": f["content"], "title": f["content"][:18],
            "digest": f["content"], "create_time": dt(t), "create_time_desc": t.strftime("%H:%M"),
            "create_date": t.strftime("%Y-%m-%d"), "important": f["important"], "is_shareable": "1",
            "type": f["type"], "content_url": url("/content/view.html?content_id=%d" % f["id"]),
            "appcontent_url": url("/content/view.html?content_id=%d" % f["id"]), "pdf_source_url": "",
            "ztcontent_image": "", "ztcontent_title": "", "ztcontent_url": "",
            "secu_info": [x for x in (secu_info(c) for c in f["stocks"]) if x]}


def flashes(typ=""):
    return [f for f in sorted(D["flash"], key=lambda f: f["minutes_ago"]) if not typ or typ in ("all", "0") or f["type"] == typ]


def roadshow_view(r):
    start = datetime.combine(day(r["day_offset"]), datetime.min.time()) + timedelta(hours=10)
    stage = "1" if start > NOW else "2"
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
                        "SecuType": "hk", "InfoPublDate": str(d), "InfoPublDate_desc": str(d), "ReleaseTime": str(d),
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
    if key == "zhuanti":
        return page([topic_view(t, u) for t in D["topics"]], q)
    if key == "luyan":
        return page([roadshow_view(r) for r in D["roadshows"]], q)
    if key == "gonggao":
        return page(announcements(), q)
    if key == "zhuanlan":
        return h_columns(q)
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
    res["banner_list"] = banners(3) if q.int("page", 1) == 1 else []
    return res


def banners(n):
    return [{"image": url("/img/banner%d.png" % (i + 1)), "title": a["title"], "content_id": a["content_id"],
             "appcontent_url": a["appcontent_url"], "url": a["appcontent_url"], "linkType": "0", "list_type": "wenzhang"}
            for i, a in enumerate(article(n) for n in news_for("")[:n])]


@route("/homeplate/gethomeplatelist.html")
def h_homeplates(q):
    return {"count": 2, "list": [{"home_plate_id": 1, "name": "焦点", "plate_name": "焦点"},
                                 {"home_plate_id": 2, "name": "推荐", "plate_name": "推荐"}]}


@route("/homeplate/gethomeplatecontentlist.html")
def h_homeplate_content(q):
    pid = q.int("home_plate_id", 1)
    if pid not in (1, 2):
        raise ApiError("没有这个板块")
    return page(banners(6)[pid - 1::2], q, 5)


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
    if u and cid not in u["history"]:
        u["history"].insert(0, cid)
    v["image_url"] = v.get("image", "")
    return {"content_detail": v}


@route("/content/view.html")
def h_content_page(q):
    cid = q.int("content_id")
    n = NEWS.get(cid)
    f = None if n else next((f for f in D["flash"] if f["id"] == cid), None)
    if not n and not f:
        raise ApiError("文章不存在")
    v = article(n) if n else flash_view(f)
    body = "".join("<p>%s</p>" % p for p in (v["digest"], "相关证券：" + "、".join(s["SecuAbbr"] + "(" + s["SecuCode"] + ")" for s in v["secu_info"])))
    return RawPage("<html><head><meta charset='utf-8'><title>%s</title></head><body><h1>%s</h1><p>%s</p>%s</body></html>"
                   % (v["title"], v["title"], v["create_time"], body))


class RawPage(str):
    ctype = "text/html; charset=utf-8"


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
    items = [article(NEWS[c], u) for c in u["history"] if c in NEWS]
    res = page(items, q)
    groups = []
    for it in res["list"]:
        d = it["create_time"][:10]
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
            "follow": "1" if user and a["aid"] in user["follows"] else "0",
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
    res["cate_list"] = [{"cate_id": c["cid"], "cate_name": c["name"], "column_id": c["cid"]} for c in D["columns"]]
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
    ft = q.get("follow_type", "1")
    if ft in ("1", "follow", "add"):
        if aid not in u["follows"]:
            u["follows"].append(aid)
    elif aid in u["follows"]:
        u["follows"].remove(aid)
    v = author_view(AUTHORS[aid], u)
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
    return page([{"keyword": k, "words": k, "name": k} for k in D["hot_keywords"]], q, 10)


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
         "appcontent_url": url("/content/view.html?content_id=%d" % c["content_id"]), "pcomment_info": None}
    p = next((x for x in COMMENTS if x["comment_id"] == c.get("pid")), None)
    if p and with_parent:
        v["pcomment_info"] = comment_view(p, False)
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
def h_dingcai(q, handler_ip="local"):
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
    return {"count": len(D["area_codes"]), "list": [dict(a, area_code=a["code"]) for a in D["area_codes"]]}


def send_code(target, typ):
    code = "%06d" % secrets.randbelow(10 ** 6)
    with LOCK:
        CODES[(target, typ)] = {"code": code, "expires": time.time() + CODE_TTL, "verified": False}
    log("SMS %s %s %s" % (target, typ, code))
    return True


def check_code(target, typ, code, consume=True):
    c = CODES.get((target, typ))
    if not c or c["expires"] < time.time():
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
            u = new_user("", None, nickname=q.get("nickname") or None, avatar=q.get("avatar"), sex=q.get("sex", "0"))
            u[field] = tid
        return token_answer(u, issue_token(u))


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
            "isbing_mobile": "Y" if u["mobile"] else "N", "create_time": u["created"]}


@route("/user/getuserinfo.html")
def h_userinfo(q):
    return user_view(q.user())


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
    AVATARS[name] = data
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
